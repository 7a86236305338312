/*
 * Holds the inputs of a loader-builder request and answers it with a new StubAdLoader. Neither the
 * stored fields nor the arguments passed to execute affect what comes back, so every caller gets
 * the same kind of loader whatever the ad unit.
 */
package app.ads.client;

import android.content.Context;

/**
 * Asks the ads service for a loader builder for an ad unit. The ads service does not run here,
 * so the builder it hands back loads nothing and no ad is ever shown.
 */
public final class AdLoaderBuilderCall {
    public final Object factory;
    public final Context context;
    public final String adUnitId;
    public final Object adapterCreator;

    public AdLoaderBuilderCall(Object factory, Context context, String adUnitId, Object adapterCreator) {
        this.factory = factory;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    /** The builder service; it is both the loader builder and the loader. */
    public Object execute(Context context, boolean remoteOnly) {
        // A new loader and delegate are made on every call, so two calls never share one loader.
        return new StubAdLoader(new StubAdLoaderDelegate());
    }
}
