/*
 * Mutable inputs filled by callers and read once by AdRequestData's constructor; the final fields
 * keep the same set and bundle for the builder's whole life.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.HashSet;

/**
 * What an ad request is built from: its keywords and the extras for the ad network.
 */
public final class AdRequestDataBuilder {
    public final HashSet<String> keywords = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
