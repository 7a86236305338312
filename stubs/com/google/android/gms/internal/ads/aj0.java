package com.google.android.gms.internal.ads;

/**
 * Stands for R8's merged holder of a value and two ints under its name in the ads package (aj0);
 * CameraX's processing wraps its request in it.
 */
public class aj0 {
    public final Object value;
    public final int first;
    public final int second;

    public aj0(Object value, int first, int second) {
        this.value = value;
        this.first = first;
        this.second = second;
    }
}
