package com.google.android.gms.internal.ads;

/**
 * Stands for a Play services ads receiver under its R8 name (pp_2); ads are not served, so what it
 * is handed goes nowhere.
 */
public class pp_2 {
    public void b(d4_2 value) {
    }
}
