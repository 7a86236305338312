/*
 * Runnable that performs one of four small actions chosen by kind. It fails a SignInClient,
 * cancels a notification, cleans up a ClientImpl, or logs a sign-out disconnect for the client
 * behind a TaskListenerAdapter.
 */
package app.connection;

import android.app.NotificationManager;
import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

import app.tasks.TaskListenerAdapter;
import mh.NotificationCanceler;
import mh.SuppressionFlag;
import ph.Client;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SignInClient) target).failureHandler.fail(new ConnectionResult(4));
                return;
            case 1:
                ClientConnection connection = (ClientConnection) target;
                NotificationCanceler canceler = connection.canceler;
                Context context = connection.context;
                canceler.getClass();
                // The notification is cancelled only once.
                if (!SuppressionFlag.canceled.getAndSet(true)) {
                    try {
                        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
                        // A missing service or a SecurityException simply skips the cancel.
                        if (manager != null) {
                            manager.cancel(10436);
                        }
                    } catch (SecurityException unused) {
                    }
                }
                return;
            case 2:
                ((ClientImpl) target).cleanup();
                return;
            default:
                TaskListenerAdapter adapter = (TaskListenerAdapter) target;
                Client client = ((ClientImpl) adapter.listeners).client;
                client.log(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
        }
    }
}
