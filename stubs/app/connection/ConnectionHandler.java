package app.connection;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stands for the Play services client that takes a failed connection (Play services are not
 * served); nothing connects, so it keeps nothing.
 */
public class ConnectionHandler {
    public void onConnectionFailed(ConnectionResult result) {
    }
}
