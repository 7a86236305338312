/*
 * Turns a sign-in response into a stage-1 ConnectTask and sends it to the connection owner's
 * handler as message 1. Nothing is sent if the connection has been collected.
 */
package app.connection;

import android.os.Handler;

import com.google.android.gms.signin.internal.zak;

import java.lang.ref.WeakReference;

import hi.SignInCallbacksBase;

public final class SignInResponseHandler extends SignInCallbacksBase {
	/**
	 * The reference is weak, so an outstanding sign-in request does not keep the connection alive.
	 */
	public final WeakReference clientRef;

	public SignInResponseHandler(ClientConnection connection) {
		this.clientRef = new WeakReference(connection);
	}

	@Override
	public final void onSignInResponse(zak zak) {
		ClientConnection connection = (ClientConnection) this.clientRef.get();
		if (connection == null) {
			return;
		}
		ConnectTask task = new ConnectTask(connection, connection, zak);
		Handler handler = connection.owner.handler;
		handler.sendMessage(handler.obtainMessage(1, task));
	}
}
