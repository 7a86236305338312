package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;

/**
 * Stands for Play services' Gservices change observer under its R8 name (c3_2): any change to the
 * settings marks the cache (d3_2) for a reset on its next read.
 */
public final class c3_2 extends ContentObserver {
    public final int kind;

    public c3_2(int kind) {
        super(null);
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        d3_2.d.set(true);
    }
}
