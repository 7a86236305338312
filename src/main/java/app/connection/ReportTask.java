/*
 * Runs one of two connection steps for a ClientConnection. Stage 0 checks availability for each
 * client in a map of client to result callback. If the check fails it posts a failing ConnectTask;
 * otherwise it connects each client or posts a ResultNotifier for it. Any other stage computes the
 * scope set, stores it on the owner's registry, and binds each client in a list with the account
 * accessor and those scopes.
 */
package app.connection;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import f8.PendingOperation;
import gi.SignInService;
import nh.ApiClient;
import nh.ApiKey;
import ph.AvailabilityChecker;
import ph.ClientSettings;
import ph.ResultCallback;

public final class ReportTask extends PendingOperation {
	public final int stage;
	public final Object payload;
	public final ClientConnection owner;

	public ReportTask(ClientConnection connection, Object payload, int i) {
		super(connection);
		this.stage = i;
		this.owner = connection;
		this.payload = payload;
	}

	@Override
	public final void execute() {
		switch (this.stage) {
			case 0 -> {
				ClientConnection connection = this.owner;
				AvailabilityChecker checker = new AvailabilityChecker(connection.canceler);
				ArrayList<ApiClient> list = new ArrayList<ApiClient>();
				ArrayList<ApiClient> list2 = new ArrayList<ApiClient>();
				Map map = (Map) payload;
				for (ApiClient client : (Set<ApiClient>) map.keySet()) {
					client.prepare();
					// Clients are split by their callback's auto-resolve flag, and prepare is
					// called on every client before the split.
					if (!((ConnectionResultCallback) map.get(client)).autoResolve) {
						list.add(client);
						continue;
					}
					list2.add(client);
				}
				boolean empty = list.isEmpty();
				Context context = connection.context;
				int result = -1;
				int i = 0;
				// Stops at the first client whose check fails (or, for auto-resolving ones, succeeds).
				if (empty) {
					int size = list2.size();
					do {
						if (i >= size) {
							break;
						}
						result = checker.check(context, list2.get(i));
						i++;
					} while (result != 0);
				} else {
					int size = list.size();
					while (i < size) {
						result = checker.check(context, list.get(i));
						i++;
						if (result != 0) {
							break;
						}
					}
				}
				ChildSpinnerAdapter state = connection.owner;
				// Any non-zero result, including -1, is sent to the handler as a stage-0
				// ConnectTask, which fails the connection.
				if (result != 0) {
					ConnectionResult connectionResult = new ConnectionResult(result, null);
					ConnectTask task = new ConnectTask(this, connection, connectionResult);
					Handler handler = state.handler;
					handler.sendMessage(handler.obtainMessage(1, task));
				} else {
					if (connection.signInRequested) {
						SignInService signIn = connection.signIn;
						if (signIn != null) {
							signIn.reset();
						}
					}
					// Each client is prepared and checked again. A client that fails gets a
					// ResultNotifier, which delivers ConnectionResult 16 to its callback, instead
					// of being connected.
					for (ApiClient client : (Set<ApiClient>) map.keySet()) {
						ResultCallback callback = (ResultCallback) map.get(client);
						client.prepare();
						if (checker.check(context, client) != 0) {
							ResultNotifier notifier = new ResultNotifier(connection, callback);
							Handler handler = state.handler;
							handler.sendMessage(handler.obtainMessage(1, notifier));
							continue;
						}
						client.connect(callback);
					}
				}
			}
			default -> {
				ClientConnection connection = this.owner;
				ChildSpinnerAdapter state = connection.owner;
				ConnectionRegistry registry = state.status;
				ClientSettings settings = connection.clientSettings;
				Set scopes;
				if (settings == null) {
					scopes = Collections.emptySet();
				} else {
					HashSet hashSet = new HashSet(settings.scopes);
					Map optionalApis = settings.optionalApis;
					for (ApiKey key : (Set<ApiKey>) optionalApis.keySet()) {
						// An optional API whose client is not among the connected results adds
						// its scopes.
						if (!state.results.containsKey(key.id)) {
							hashSet.addAll((Set) optionalApis.get(key));
						}
					}
					scopes = hashSet;
				}
				// This is set before the loop because each bind reads state.status.pending, which
				// is this same registry.
				registry.pending = scopes;
				List list3 = (List) payload;
				int size3 = list3.size();
				for (int i = 0; i < size3; i++) {
					((ApiClient) list3.get(i)).bind(connection.accountAccessor, state.status.pending);
				}
			}
		}
	}
}
