/*
 * Holds no state and reports false on every call.
 */
package app.ads.client;

/**
 * What a stub ad loader tells about its loads: nothing ever loads.
 */
public final class StubAdLoaderDelegate {
    public boolean isLoading() {
        return false;
    }
}
