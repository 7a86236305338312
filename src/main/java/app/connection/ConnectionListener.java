/*
 * Handles the first stage of a connection. Once connected, it starts sign-in with a
 * SignInResponseHandler. On failure, it either retries or fails the connection while holding the
 * connection's lock.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

import gi.SignInService;
import nh.ConnectedCallback;
import nh.FailedCallback;

public final class ConnectionListener implements ConnectedCallback, FailedCallback {
	public final ClientConnection owner;

	public ConnectionListener(ClientConnection connection) {
		this.owner = connection;
	}

	@Override
	public final void onConnected(Bundle bundle) {
		ClientConnection connection = this.owner;
		com.bumptech.glide.e_2.p(connection.clientSettings);
		SignInService internalService = connection.signIn;
		com.bumptech.glide.e_2.p(internalService);
		((SignInService) internalService).connect(new SignInResponseHandler(connection));
	}

	@Override
	public final void onConnectionFailed(ConnectionResult connectionResult) {
		ClientConnection connection = this.owner;
		Lock lock = connection.lock;
		Lock lock2 = lock;
		// The lock is held across the whole decision, so retry plus finish, or fail, happens as
		// one step for other holders of this lock.
		lock2.lock();
		try {
			if (connection.autoResolve && !connectionResult.d()) {
				connection.retry();
				connection.finish();
			} else {
				connection.fail(connectionResult);
			}
		} finally {
			lock2.unlock();
		}
	}

	@Override
	public final void onConnectionSuspended(int i) {
	}
}
