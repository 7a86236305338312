package com.google.android.gms.internal.ads;

/**
 * Stands for a Play services ads callback under its R8 name (b4_2) that takes a d4_2 value.
 */
public interface b4_2 {
    void c(d4_2 value);
}
