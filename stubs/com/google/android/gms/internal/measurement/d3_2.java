package com.google.android.gms.internal.measurement;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stands for Play services' Gservices settings cache under its R8 name (d3_2), which the code's
 * content-provider lookup fills: {@code a} the settings URI, {@code d} the "changed" flag its
 * observer sets, {@code e} the string cache and {@code f}..{@code i} the typed caches, {@code j}
 * the version token of the current cache, {@code k} the preloaded prefixes; {@code a(version,
 * key, value)} caches a value unless the cache was reset meanwhile.
 */
public final class d3_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static final HashMap<String, Boolean> f = new HashMap<>();
    public static final HashMap<String, Integer> g = new HashMap<>();
    public static final HashMap<String, Long> h = new HashMap<>();
    public static final HashMap<String, Float> i = new HashMap<>();
    public static Object j;
    public static final String[] k = new String[0];

    private d3_2() {
    }

    public static void a(Object version, String key, String value) {
        synchronized (d3_2.class) {
            if (version == j) {
                e.put(key, value);
            }
        }
    }
}
