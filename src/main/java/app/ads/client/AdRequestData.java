/*
 * Snapshot of a request builder, taken in the constructor so that later changes to the builder do
 * not reach it.
 */
package app.ads.client;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * An ad request's settled data, copied from its builder.
 */
public final class AdRequestData {
    public final Set<String> keywords;
    public final Bundle networkExtras;

    public AdRequestData(AdRequestDataBuilder builder) {
        // The keywords are copied into a new set and wrapped read-only, so no caller can add to or
        // remove from them afterwards.
        this.keywords = Collections.unmodifiableSet(new HashSet<>(builder.keywords));
        this.networkExtras = new Bundle(builder.networkExtras);
    }
}
