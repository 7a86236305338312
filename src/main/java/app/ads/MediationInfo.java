/*
 * Interface exposing an ef_2 adapter response and two boolean state checks.
 */
package app.ads;

import com.google.android.gms.internal.ads.ef_2;

public interface MediationInfo {
    ef_2 getAdapterResponseInfo();

    boolean isAvailable();

    boolean isActive();
}
