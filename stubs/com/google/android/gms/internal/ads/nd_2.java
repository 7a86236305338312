package com.google.android.gms.internal.ads;

/**
 * Stands for Play services ads' R8-renamed client flags (zzbgd): {@code l()} reads a flag's value.
 * Ads do not run here, so each answers its default, off.
 */
public final class nd_2 {
    /** Initialize on the background executor. */
    public static final nd_2 a = new nd_2(Boolean.FALSE);
    /** Initialize on the second background executor. */
    public static final nd_2 b = new nd_2(Boolean.FALSE);
    /** Load ads on a background executor. */
    public static final nd_2 c = new nd_2(Boolean.FALSE);

    private final Object value;

    private nd_2(Object value) {
        this.value = value;
    }

    public Object l() {
        return value;
    }
}
