/*
 * A callback with one method that receives the loaded ad object.
 */
package nativead;

import com.google.android.gms.internal.ads.zk_2;

/**
 * Receives a native ad once the ad loader has loaded it.
 */
public interface NativeAdLoadedListener {
    void onNativeAdLoaded(zk_2 nativeAd);
}
