/*
 * Runs one of two connection steps. Stage 0 fails the connection owned by a ReportTask with a
 * given ConnectionResult. Stage 1 applies a sign-in response to a ClientConnection: for a good
 * response it installs the account accessor, the resolved features and the options, then calls
 * finish. Otherwise it either retries or fails the connection.
 */
package app.connection;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import ph.AccountAccessor;
import ph.AccountAccessorProxy;
import ph.BaseClient;

public final class ConnectTask extends ConnectionAction {
	/**
	 * The constructors set only 0 or 1, and execute treats any value other than 0 as the sign-in
	 * path.
	 */
	public final int stage;
	public final Object payload;
	public final Object owner;

	public ConnectTask(ClientConnection connection, ClientConnection target, zak response) {
		super(connection);
		this.stage = 1;
		this.owner = target;
		this.payload = response;
	}

	public ConnectTask(ReportTask reportTask, ClientConnection connection, ConnectionResult connectionResult) {
		super(connection);
		this.stage = 0;
		this.payload = reportTask;
		this.owner = connectionResult;
	}

	@Override
	public final void execute() {
		switch (this.stage) {
			case 0 -> {
				((ReportTask) this.payload).owner.fail((ConnectionResult) this.owner);
			}
			default -> {
				ClientConnection connection = (ClientConnection) this.owner;
				zak response = (zak) this.payload;
				// A response that arrives after the connection has left state 0 is ignored.
				if (!connection.isAt(0)) {
					return;
				}
				ConnectionResult connectionResult2 = response.Y;
				if (connectionResult2.l()) {
					zav zav2 = response.Z;
					com.bumptech.glide.e_2.p(zav2);
					ConnectionResult connectionResult3 = zav2.Z;
					if (!connectionResult3.l()) {
						String valueOf = String.valueOf(connectionResult3);
						Exception exc = new Exception();
						Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
						connection.fail(connectionResult3);
						return;
					}
					connection.ready = true;
					IBinder iBinder = zav2.Y;
					AccountAccessor accountAccessor;
					if (iBinder == null) {
						accountAccessor = null;
					} else {
						int i3 = BaseClient.ACCESSOR_VERSION;
						// queryLocalInterface returns the in-process implementation when the
						// binder is local. Otherwise calls go through a proxy for the account
						// accessor interface.
						IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
						if (queryLocalInterface instanceof AccountAccessor) {
							accountAccessor = (AccountAccessor) queryLocalInterface;
						} else {
							accountAccessor = new AccountAccessorProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
						}
					}
					com.bumptech.glide.e_2.p(accountAccessor);
					connection.accountAccessor = accountAccessor;
					connection.resolvedFeatures = zav2.u0;
					connection.resolvedOptions = zav2.v0;
				} else if (connection.autoResolve && !connectionResult2.d()) {
					connection.retry();
				} else {
					// Failure returns early, so finish runs only after success or a retry.
					connection.fail(connectionResult2);
					return;
				}
				connection.finish();
			}
		}
	}
}
