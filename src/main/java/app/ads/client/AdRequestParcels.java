/*
 * Packs an AdRequestData into a new Bundle under the keys "keywords" and "extras".
 */
package app.ads.client;

import android.content.Context;
import android.os.Bundle;

/**
 * Packs an ad request for the ads service.
 */
public final class AdRequestParcels {
    private AdRequestParcels() {
    }

    public static Bundle create(Context context, AdRequestData requestData) {
        Bundle parcel = new Bundle();
        // The set becomes an ArrayList because a Bundle holds string lists, not sets; the list's
        // order follows the set's iteration order.
        parcel.putStringArrayList("keywords", new java.util.ArrayList<>(requestData.keywords));
        parcel.putBundle("extras", requestData.networkExtras);
        return parcel;
    }
}
