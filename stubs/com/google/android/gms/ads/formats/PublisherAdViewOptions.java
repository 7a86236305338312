package com.google.android.gms.ads.formats;

import android.os.IBinder;

/**
 * Stands for the ads SDK's PublisherAdViewOptions, which app.model.ParcelCreator builds. Play
 * services do not run here: nothing reads its values, so it keeps none.
 */
public final class PublisherAdViewOptions {
    public PublisherAdViewOptions(boolean p1, IBinder p2, IBinder p3) {
    }
}
