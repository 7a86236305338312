/*
 * Creates an AdLoaderBuilderService by running an AdLoaderBuilderCall with the registered builder
 * factory, then turns it into AdLoader instances on demand. build falls back to a stub-backed
 * loader when the service call fails, so callers get an AdLoader on both the success path and the
 * RemoteException path.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.ads.client.AdLoaderBuilderCall;
import app.ads.client.AdLoaderBuilderService;
import app.ads.client.ClientRegistry;
import app.ads.client.StubAdLoader;
import app.ads.client.StubAdLoaderDelegate;

import com.google.android.gms.internal.ads.gp_2;
import com.google.android.gms.internal.ads.zi_2;

public final class AdLoaderBuilder {
    public final Context context;

    public final AdLoaderBuilderService builderService;

    public AdLoaderBuilder(Context context, String adUnitId) {
        // A null context is rejected before any service work starts.
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        Object factory = ClientRegistry.shared.builderFactory;
        zi_2 adapterCreator = new zi_2();
        // The call gets the factory, context, ad unit id and a new zi_2; its execute result is
        // cast, so any other type throws ClassCastException here.
        AdLoaderBuilderService builderService = (AdLoaderBuilderService) new AdLoaderBuilderCall(factory, context, adUnitId, adapterCreator).execute(context, false);
        this.context = context;
        this.builderService = builderService;
    }

    public final AdLoader build() {
        Context context = this.context;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            return new AdLoader(context, this.builderService.buildLoader());
        } catch (RemoteException e) {
            gp_2.e("Failed to build AdLoader.", e);
            // On RemoteException the loader is backed by a StubAdLoader with a fresh delegate,
            // keeping the same context.
            StubAdLoaderDelegate delegate = new StubAdLoaderDelegate();
            return new AdLoader(context, new StubAdLoader(delegate));
        }
    }
}
