/*
 * Turns an AdRequestConfig into the AdRequestData that AdLoader reads.
 */
package app.ads;

import app.ads.client.AdRequestData;
import app.ads.client.AdRequestDataBuilder;
import shared.AdRequestConfig;

public final class AdRequest {
    public final AdRequestData requestData;

    public AdRequest(AdRequestConfig builder) {
        // The config payload must be an AdRequestDataBuilder, or the cast throws
        // ClassCastException.
        this.requestData = new AdRequestData((AdRequestDataBuilder) builder.payload);
    }

}
