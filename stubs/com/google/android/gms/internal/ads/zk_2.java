package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stands for the Mobile Ads SDK's native ad implementation under its R8 name (zk_2): {@code a} is
 * the remote ad, whose {@code q()} is the headline and {@code x()} destroys it. Ads do not run here,
 * so none is ever made.
 */
public abstract class zk_2 extends NativeAd {

    /** The remote native ad; q() reads its headline, x() destroys it. */
    public interface RemoteAd {
        String q() throws RemoteException;

        void x() throws RemoteException;
    }

    public RemoteAd a;
}
