package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

/**
 * Stands for the ads SDK's AdOverlayInfoParcel. Play services do not run here, so it only carries
 * the values the code's parcel creator reads.
 */
public final class AdOverlayInfoParcel {
    public final zzc zza;
    public final IBinder zzb;
    public final IBinder zzc;
    public final IBinder zzd;
    public final IBinder zze;
    public final String zzf;
    public final boolean zzg;
    public final String zzh;
    public final IBinder zzi;
    public final int zzj;
    public final int zzk;
    public final String zzl;
    public final com.google.android.gms.internal.ads.zzbzz zzm;
    public final String zzn;
    public final com.google.android.gms.ads.internal.zzj zzo;
    public final IBinder zzp;
    public final String zzq;
    public final IBinder zzr;
    public final IBinder zzs;
    public final IBinder zzt;
    public final IBinder zzu;
    public final String zzv;
    public final String zzw;
    public final IBinder zzx;
    public final IBinder zzy;

    public AdOverlayInfoParcel(
            zzc zza, IBinder zzb, IBinder zzc, IBinder zzd, IBinder zze, String zzf, boolean zzg,
            String zzh, IBinder zzi, int zzj, int zzk, String zzl,
            com.google.android.gms.internal.ads.zzbzz zzm, String zzn,
            com.google.android.gms.ads.internal.zzj zzo, IBinder zzp, String zzq, IBinder zzr, IBinder zzs,
            IBinder zzt, IBinder zzu, String zzv, String zzw, IBinder zzx, IBinder zzy) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.zze = zze;
        this.zzf = zzf;
        this.zzg = zzg;
        this.zzh = zzh;
        this.zzi = zzi;
        this.zzj = zzj;
        this.zzk = zzk;
        this.zzl = zzl;
        this.zzm = zzm;
        this.zzn = zzn;
        this.zzo = zzo;
        this.zzp = zzp;
        this.zzq = zzq;
        this.zzr = zzr;
        this.zzs = zzs;
        this.zzt = zzt;
        this.zzu = zzu;
        this.zzv = zzv;
        this.zzw = zzw;
        this.zzx = zzx;
        this.zzy = zzy;
    }
}
