package com.google.android.gms.internal.ads;

/**
 * Stands for one of Play services ads' R8-renamed flags (zzbeg): a key with its default value. Ads
 * do not run here; the app reads flags through its own settings, which answer off.
 */
public final class kc_2 {
    public final String key;
    public final Object defaultValue;

    public kc_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
