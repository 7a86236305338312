package com.google.android.gms.internal.ads;

/**
 * Stands for Play services measurement's stored long setting under its R8 name (qd1), such as an
 * upload or first-open time: {@code a()} reads it, {@code b(value)} writes it. The measurement
 * service does not run here, so it is kept in memory.
 */
public final class qd1 {
    public final String key;
    private long value;

    public qd1(String key, long defaultValue) {
        this.key = key;
        this.value = defaultValue;
    }

    public synchronized long a() {
        return value;
    }

    public synchronized void b(long value) {
        this.value = value;
    }
}
