/*
 * Single-method, so a lambda can implement it; the argument carries success or the failure.
 */
package ph;

import com.google.android.gms.common.ConnectionResult;

/**
 * Receives the result of connecting a client to a Play services API.
 */
public interface ResultCallback {
    void onResult(ConnectionResult connectionResult);
}
