package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stands for the Mobile Ads SDK's NativeAdView; ads do not run here, so it shows nothing of its own. */
public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps no view, where the SDK registers it as the ad's headline asset.
     */
    public void setHeadlineView(View view) {
    }

    public void setMediaView(MediaView view) {
    }

    /** Shows nothing: ads do not run here. */
    public void setNativeAd(NativeAd ad) {
    }
}
