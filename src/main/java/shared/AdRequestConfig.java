/*
 * Pairs a kind with its own AdRequestDataBuilder, created afresh for every instance.
 */
package shared;

import app.ads.client.AdRequestDataBuilder;

/**
 * Builds an ad request: the app asks for kind 20, a plain request with no keywords or extras.
 */
public final class AdRequestConfig {
    public final int kind;
    public final AdRequestDataBuilder payload = new AdRequestDataBuilder();

    public AdRequestConfig(int kind, int flags) {
        this.kind = kind;
    }
}
