/*
 * Delivers a connection outcome on behalf of a ClientConnection, choosing the action by kind.
 */
package app.connection;

import com.google.android.gms.common.ConnectionResult;

import ph.ResultCallback;

public final class ResultNotifier extends ConnectionAction {
	public final int kind;
	public final Object target;

	public ResultNotifier(ClientConnection connection, ResultCallback callback) {
		super(connection);
		// The only constructor fixes kind to 2, so execute takes the default branch and hands the
		// callback ConnectionResult 16.
		kind = 2;
		this.target = callback;
	}

	@Override
	public final void execute() {
		switch (kind) {
			case 0 -> ((ConnectionCallbacks) target).onConnectionSuspended(1);
			case 1 -> {
				ChildSpinnerAdapter owner = ((ConnectionCallbacks) target).owner;
				owner.callbacks.onResult(null);
			}
			default -> ((ResultCallback) target).onResult(new ConnectionResult(16, null));
		}
	}
}
