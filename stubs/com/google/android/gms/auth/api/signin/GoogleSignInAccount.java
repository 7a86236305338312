package com.google.android.gms.auth.api.signin;

import android.net.Uri;

import java.util.ArrayList;

/**
 * Stands for Google Sign-In's GoogleSignInAccount. Play services do not run here, so it only
 * carries the values the code's parcel creator reads.
 */
public final class GoogleSignInAccount {
    public final int zza;
    public final String zzb;
    public final String zzc;
    public final String zzd;
    public final String zze;
    public final Uri zzf;
    public final String zzg;
    public final long zzh;
    public final String zzi;
    public final ArrayList zzj;
    public final String zzk;
    public final String zzl;

    public GoogleSignInAccount(
            int zza, String zzb, String zzc, String zzd, String zze, Uri zzf, String zzg, long zzh,
            String zzi, ArrayList zzj, String zzk, String zzl) {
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
    }
}
