/*
 * Receives one client's connection result and applies it to its ClientConnection under the
 * connection's lock. Failures are reported with this callback's key and auto-resolve flag, and
 * finish is called when hasPending() is true.
 */
package app.connection;

import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;

import nh.ApiKey;
import ph.ResultCallback;

public final class ConnectionResultCallback implements ResultCallback {
	public final ApiKey listener;
	/**
	 * The reference is weak, so a pending callback does not keep the connection alive; once the
	 * connection is collected, results are dropped.
	 */
	public final WeakReference clientRef;
	public final boolean autoResolve;

	public ConnectionResultCallback(ClientConnection connection, ApiKey key, boolean autoResolve) {
		this.clientRef = new WeakReference(connection);
		this.listener = key;
		this.autoResolve = autoResolve;
	}

	@Override
	public final void onResult(ConnectionResult connectionResult) {
		ClientConnection connection = (ClientConnection) this.clientRef.get();
		if (connection == null) {
			return;
		}
		// The current thread's looper must be the one held on connection.owner.status.
		com.bumptech.glide.e_2.u("onReportServiceBinding must be called on the GoogleApiClient handler thread", Looper.myLooper() == connection.owner.status.looper);
		Lock lock = connection.lock;
		lock.lock();
		try {
			if (!connection.isAt(0)) {
			} else {
				if (!connectionResult.l()) {
					connection.report(connectionResult, this.listener, this.autoResolve);
				}
				if (!connection.hasPending()) {
				} else {
					connection.finish();
				}
			}
		} finally {
			lock.unlock();
		}
	}
}
