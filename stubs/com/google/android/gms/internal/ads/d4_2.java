package com.google.android.gms.internal.ads;

/**
 * Stands for a Play services ads value under its R8 name (d4_2); ads are not served and show nothing,
 * so it holds nothing.
 */
public class d4_2 {
}
