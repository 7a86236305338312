package com.google.ads.mediation.admob;

/**
 * Stands for the Mobile Ads SDK's AdMobAdapter, whose class name keys the network extras of an ad
 * request; ads do not run here.
 */
public final class AdMobAdapter {

    /**
     * No instance can be made here, unlike the SDK's adapter.
     */
    private AdMobAdapter() {
    }
}
