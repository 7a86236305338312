/*
 * Wraps one remote call so its outcome lands in a TaskCompletionSource. run invokes the RemoteCall
 * against the connected client, and remote or runtime failures become exceptions on the task.
 * setResult keeps the pending task in a map until the task succeeds. The feature list and the
 * auto-resolve flag come straight from the RemoteCall.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import b5.PendingTaskMap;
import app.tasks.MainThreadExecutor;
import app.tasks.TaskCompletionSource;
import app.tasks.TaskContinuationRunner;
import app.tasks.TaskImpl;
import app.tasks.Tasks;
import x.RemoteCall;

public final class ApiCall extends WelterexForm {
    public final RemoteCall feature;
    public final androidx.datastore.preferences.protobuf.i_2 writer;
    public final TaskCompletionSource callback;

    /**
     * The int goes to the superclass. Mode 2 combined with an auto-resolving call is rejected
     * here, so that pairing never reaches run.
     */
    public ApiCall(int i, RemoteCall call, TaskCompletionSource taskCompletionSource, androidx.datastore.preferences.protobuf.i_2 writer) {
        super(i);
        this.callback = taskCompletionSource;
        this.feature = call;
        this.writer = writer;
        if (i == 2 && call.autoResolve) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onStatus(Status status) {
        // getClass on a null writer throws NullPointerException before any exception is set on the
        // task.
        this.writer.getClass();
        // A status whose u0 is non-null gives a ResolvableApiException; any other status gives an
        // ApiException.
        this.callback.setException(((status.u0 != null) ? new nh.ResolvableApiException(status) : new nh.ApiException(status)));
    }

    @Override
    public final void onError(RuntimeException runtimeException) {
        this.callback.setException(runtimeException);
    }

    @Override
    public final void run(ClientImpl clientImpl) throws DeadObjectException {
        try {
            this.feature.invoke(clientImpl.client, this.callback);
        } catch (DeadObjectException deadObjectException) {
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            // Other remote failures become a status with code 19 through toStatus and then go
            // through onStatus.
            onStatus(ResultCallbacks.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            this.callback.setException(runtimeException);
        }
    }

    @Override
    public final void setResult(PendingTaskMap pendingTaskMap, boolean z) {
        TaskCompletionSource taskCompletionSource = this.callback;
        // The entry stays in tasks with flag z until ListenerRemover, run on the main-thread
        // executor, removes it on success. The runner is queued before flushIfComplete is called.
        pendingTaskMap.tasks.put(taskCompletionSource, z);
        TaskImpl task = taskCompletionSource.task;
        ListenerRemover remover = new ListenerRemover(pendingTaskMap, taskCompletionSource);
        MainThreadExecutor executor = Tasks.MAIN_THREAD;
        TaskContinuationRunner runner = new TaskContinuationRunner(executor, remover);
        task.listenerQueue.add(runner);
        task.flushIfComplete();
    }

    @Override
    public final boolean shouldAutoResolve(ClientImpl clientImpl) {
        return this.feature.autoResolve;
    }

    @Override
    public final Feature[] getFeatures(ClientImpl clientImpl) {
        return (Feature[]) this.feature.features;
    }
}
