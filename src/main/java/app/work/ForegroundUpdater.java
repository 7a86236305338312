/*
 * Holds what a foreground notifier needs: the foreground processor, the task executor and a DAO
 * object taken from the WorkDatabase by u(). The static block calls UserSession.tag but keeps no
 * result.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import app.foreground.ForegroundProcessor;
import app.taskexecutor.TaskExecutor;
import app.workcore.ForegroundNotifier;
import app.workcore.UserSession;

import com.google.android.gms.internal.ads.xn_2;

public final class ForegroundUpdater implements ForegroundNotifier {
    static {
        UserSession.tag("WMFgUpdater");
    }

    public final ForegroundProcessor foregroundProcessor;
    public final xn_2 workSpecDao;
    public final TaskExecutor taskExecutor;

    public ForegroundUpdater(WorkDatabase database, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workSpecDao = database.u();
    }
}
