/*
 * Stores the WorkDatabase and task executor behind the ProgressUpdater interface; the constructor
 * only keeps them, and the static block builds the log tag once.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import app.taskexecutor.TaskExecutor;
import app.workcore.ProgressUpdater;
import app.workcore.UserSession;

public final class WorkProgressUpdater implements ProgressUpdater {
    public static final String TAG;
    public final TaskExecutor taskExecutor;
    public final WorkDatabase workDatabase;

    static {
        TAG = UserSession.tag("WorkProgressUpdater");
    }

    public WorkProgressUpdater(WorkDatabase workDatabase, TaskExecutor taskExecutor) {
        this.workDatabase = workDatabase;
        this.taskExecutor = taskExecutor;
    }
}
