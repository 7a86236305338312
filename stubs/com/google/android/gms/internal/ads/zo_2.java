package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands for Play services ads' R8-renamed executors (zzcaj): {@code a} and {@code b} are
 * background executors, here the JDK's.
 */
public final class zo_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
    public static final ExecutorService b = Executors.newCachedThreadPool();

    private zo_2() {
    }
}
