/*
 * Sends an AdRequest's data to an AdLoaderService, either on the calling thread or through a task
 * on zo_2.b when two flags are set. The context given at construction feeds both the oc_2.a call
 * and the request parcels.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;
import android.support.v4.media.g_2;

import app.ads.client.AdLoaderService;
import app.ads.client.AdRequestData;
import app.ads.client.AdRequestParcels;
import app.ads.client.ClientFlags;

import com.google.android.gms.internal.ads.gp_2;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.nd_2;
import com.google.android.gms.internal.ads.oc_2;
import com.google.android.gms.internal.ads.zo_2;

public final class AdLoader {
    public final Context context;

    public final AdLoaderService loaderService;

    public AdLoader(Context context, AdLoaderService loaderService) {
        this.context = context;
        this.loaderService = loaderService;
    }

    public final void loadAd(AdRequest adRequest) {
        AdRequestData requestData = adRequest.requestData;
        Context context = this.context;
        // oc_2.a runs on every call, before either flag is read.
        oc_2.a(context);
        if ((Boolean) nd_2.c.l()) {
            kc_2 flag = oc_2.O8;
            // Both nd_2.c.l() and the shared ClientFlags entry for oc_2.O8 must be true to take
            // the executor path; if either is false the load runs inline below.
            if ((Boolean) ClientFlags.shared.flags.get(flag)) {
                // Loads on a background executor when the flags ask for it
                zo_2.b.execute(new g_2(this, requestData, 23));
                return;
            }
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The request is turned into parcels with the stored context; a RemoteException goes
            // to gp_2.e and is not rethrown, so the caller gets no sign of the failure.
            this.loaderService.loadAd(AdRequestParcels.create(context, requestData));
        } catch (RemoteException e) {
            gp_2.e("Failed to load ad.", e);
        }
    }
}
