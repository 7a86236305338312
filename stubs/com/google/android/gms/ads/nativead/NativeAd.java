package com.google.android.gms.ads.nativead;

/** Stands for the Mobile Ads SDK's NativeAd; ads do not run here, so none is ever loaded. */
public abstract class NativeAd {
}
