/*
 * Implements both the builder and the loader interfaces. buildLoader and build hand back this same
 * object, so the whole chain of adding a listener, setting options, building and loading stays on
 * one stub.
 */
package app.ads.client;

/**
 * An ad loader that takes every call and loads nothing, for when the ads service is not there.
 */
public final class StubAdLoader implements AdLoaderService, AdLoaderBuilderService {
    public final StubAdLoaderDelegate delegate;

    public StubAdLoader(StubAdLoaderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void addNativeAdListener(Object listener) {
    }

    @Override
    public void setNativeAdOptions(Object options) {
    }

    @Override
    public AdLoaderService build() {
        return this;
    }

    @Override
    public AdLoaderService buildLoader() {
        return this;
    }

    /**
     * Drops the request; no listener is ever called back.
     */
    @Override
    public void loadAd(Object requestParcel) {
    }
}
