package com.google.android.gms.internal.ads;

import android.util.Log;

/** Stands for the GMS ads client logger (gp_2), which writes under the tag "Ads". */
public final class gp_2 {

    private static final String TAG = "Ads";

    private gp_2() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.e(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
