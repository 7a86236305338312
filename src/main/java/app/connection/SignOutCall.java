/*
 * Queued call with code 4. When run, it removes the pending-map entry under the null key and
 * completes its task with Boolean.FALSE. It registers nothing in setResult, returns false from
 * shouldAutoResolve and null from getFeatures. Failures reach the task as an ApiException or as
 * the runtime exception itself.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

import text.StringUtils;
import b5.PendingTaskMap;
import app.tasks.TaskCompletionSource;
import nh.ApiException;

public final class SignOutCall extends WelterexForm {
    public final TaskCompletionSource callback;

    public SignOutCall(TaskCompletionSource taskCompletionSource) {
        super(4);
        this.callback = taskCompletionSource;
    }

    @Override
    public final void onStatus(Status status) {
        ApiException status2 = new ApiException(status);
        this.callback.setException(status2);
    }

    @Override
    public final void onError(RuntimeException runtimeException) {
        this.callback.setException(runtimeException);
    }

    @Override
    public final void run(ClientImpl clientImpl) throws DeadObjectException {
        try {
            executeCall(clientImpl);
        } catch (DeadObjectException deadObjectException) {
            // Unlike ApiCall.run, a lost binder is first reported to the task as status 19 and
            // then rethrown to the caller.
            onStatus(ResultCallbacks.toStatus(deadObjectException));
            throw deadObjectException;
        } catch (RemoteException remoteException) {
            onStatus(ResultCallbacks.toStatus(remoteException));
        } catch (RuntimeException runtimeException) {
            this.callback.setException(runtimeException);
        }
    }

    @Override
    public final void setResult(PendingTaskMap pendingTaskMap, boolean z) {
    }

    @Override
    public final boolean shouldAutoResolve(ClientImpl clientImpl) {
        StringUtils.verify(clientImpl.pendingMap.get(null));
        return false;
    }

    @Override
    public final Feature[] getFeatures(ClientImpl clientImpl) {
        StringUtils.verify(clientImpl.pendingMap.get(null));
        return null;
    }

    public final void executeCall(ClientImpl clientImpl) {
        // This uses remove rather than get as the checks above do, so the null-key entry is
        // consumed when the call runs.
        StringUtils.verify(clientImpl.pendingMap.remove(null));
        this.callback.setResult(Boolean.FALSE);
    }
}
