package app.holder;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stands for Play services' GoogleApiClient.OnConnectionFailedListener (Play services are not
 * served).
 */
public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
