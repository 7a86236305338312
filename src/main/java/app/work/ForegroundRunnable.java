/*
 * Decides whether a worker needs a foreground step and reports through SettableFuture objects. For
 * expedited work when BuildCheck.isRecentSdk is false, it queues ForegroundTask mode 0 on the
 * background executor with a second future. It also registers ForegroundTask mode 1 as that
 * future's listener on the same executor. In every other case its own future is set to null right
 * away.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;

import app.compat.BuildCheck;
import app.future.SettableFuture;
import app.taskexecutor.TaskExecutor;
import app.taskexecutor.WorkTaskExecutor;
import app.workcore.ForegroundNotifier;
import app.workcore.UserSession;
import app.workmodel.WorkSpec;

import java.util.concurrent.Executor;

public final class ForegroundRunnable implements Runnable {
    public static final String TAG;
    public final ListenableWorker worker;
    public final Context context;
    public final WorkSpec workSpec;
    /**
     * Completed with null at once when no foreground step is needed.
     */
    public final SettableFuture future = new SettableFuture();
    public final TaskExecutor taskExecutor;
    public final ForegroundNotifier foregroundUpdater;

    static {
        TAG = UserSession.tag("WorkForegroundRunnable");
    }

    public ForegroundRunnable(Context context, WorkSpec workSpec, ListenableWorker worker, ForegroundUpdater foregroundUpdater, TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        // The foreground steps run on the task executor; otherwise the future completes at once
        if (this.workSpec.expedited && !BuildCheck.isRecentSdk()) {
            final SettableFuture foregroundFuture = new SettableFuture();
            TaskExecutor taskExecutor = this.taskExecutor;
            ((Executor) ((WorkTaskExecutor) taskExecutor).backgroundExecutor).execute(new ForegroundTask(this, foregroundFuture, 0));
            foregroundFuture.addListener(new ForegroundTask(this, foregroundFuture, 1), (Executor) ((WorkTaskExecutor) taskExecutor).backgroundExecutor);
        }
        else {
            this.future.set(null);
        }
    }
}
