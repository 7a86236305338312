package com.google.android.gms.internal.ads;

/**
 * Stands for a Play services ads supplier under its R8 name (ww0) whose one call gives a px0 value.
 */
public interface ww0 {
    px0 a_7();
}
