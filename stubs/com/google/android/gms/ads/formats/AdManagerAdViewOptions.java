package com.google.android.gms.ads.formats;

import android.os.IBinder;

/**
 * Stands for the ads SDK's AdManagerAdViewOptions, which app.model.ParcelCreator builds. Play
 * services do not run here: nothing reads its values, so it keeps none.
 */
public final class AdManagerAdViewOptions {
    public AdManagerAdViewOptions(boolean p1, IBinder p2) {
    }
}
