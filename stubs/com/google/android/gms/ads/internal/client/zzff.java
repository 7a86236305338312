package com.google.android.gms.ads.internal.client;

import adsconfig.ApiHolder;

/**
 * Stands for Play services ads' RequestConfigurationParcel (zzff): the two request tags handed to
 * the ads service. Ads do not run here, so it only carries them.
 */
public final class zzff {
    public final int zza;
    public final int zzb;

    public zzff(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent) {
        this.zza = tagForChildDirectedTreatment;
        this.zzb = tagForUnderAgeOfConsent;
    }

    public zzff(ApiHolder configuration) {
        this(configuration.primaryTag, configuration.secondaryTag);
    }
}
