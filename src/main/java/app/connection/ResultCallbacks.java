/*
 * Base for queued API calls. Each carries an int code and implements running against a client,
 * reporting a status or a runtime failure, and recording its pending result.
 */
package app.connection;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import b5.PendingTaskMap;

public abstract class ResultCallbacks {
	public final int code;

	public ResultCallbacks(int i) {
		this.code = i;
	}

	public static Status toStatus(RemoteException remoteException) {
		String simpleName = remoteException.getClass().getSimpleName();
		String localizedMessage = remoteException.getLocalizedMessage();
		// A DeadObjectException with message x yields code 19 and the text "DeadObjectException:
		// x". A null message appears as null.
		return new Status(19, simpleName + ": " + localizedMessage);
	}

	public abstract void onError(RuntimeException runtimeException);

	public abstract void onStatus(Status status);

	public abstract void run(ClientImpl clientImpl) throws DeadObjectException;

	public abstract void setResult(PendingTaskMap pendingTaskMap, boolean z);
}
