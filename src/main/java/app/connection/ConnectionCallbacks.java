/*
 * Adapts connection events for a ChildSpinnerAdapter. A suspension cleans up the owner and is then
 * forwarded to the owner's callbacks; onCheck cleans up and returns true. The other events are
 * ignored.
 */
package app.connection;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import nh.ApiKey;

public final class ConnectionCallbacks implements ConnectionEvents {
	public final ChildSpinnerAdapter owner;

	public ConnectionCallbacks(ChildSpinnerAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onConnected(Bundle bundle) {
	}

	@Override
	public final void onConnectionSuspended(int i) {
		ChildSpinnerAdapter owner = this.owner;
		// Cleanup runs before the owner's callbacks hear of the suspension.
		owner.cleanup();
		owner.callbacks.onConnectionSuspended(i);
	}

	@Override
	public final void onReport(ConnectionResult connectionResult, ApiKey apiKey, boolean z) {
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final boolean onCheck() {
		ChildSpinnerAdapter owner = this.owner;
		// Throws NullPointerException when status is null, before cleanup runs.
		owner.status.getClass();
		owner.cleanup();
		return true;
	}
}
