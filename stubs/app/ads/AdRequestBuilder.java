package app.ads;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands for Play services ads' ad request builder (Play services ads are not served): a built
 * request's future never receives an ad.
 */
public class AdRequestBuilder {
    public final Context context;
    public final AtomicReference<Object> future = new AtomicReference<>();

    public AdRequestBuilder(Context context) {
        this.context = context;
    }

    public AdRequestBuilder buildRequest(Context context, Object adSize, String format, Object listener, Object options) {
        return this;
    }
}
