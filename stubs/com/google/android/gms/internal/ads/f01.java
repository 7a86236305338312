package com.google.android.gms.internal.ads;

/**
 * Stands for Play Core's asset-pack extractor task base under its R8 name (f01): the session id
 * ({@code a}) and the pack name ({@code b}) that every task carries.
 */
public abstract class f01 {
    public final int a;
    public final String b;

    protected f01(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
