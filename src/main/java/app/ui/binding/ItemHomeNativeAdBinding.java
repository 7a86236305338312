/*
 * Holds the views of a native ad row, found by the caller and passed in, so code that fills the ad
 * reaches them as fields. rootView and adView are separate arguments of the same type. getView
 * returns rootView, and the two are one view only if the caller passes the same one twice.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Holds a home row showing a native ad: its media and headline inside the ad view.
 */
public final class ItemHomeNativeAdBinding implements ViewProvider {

    @NonNull
    public final NativeAdView rootView;

    @NonNull
    public final MediaView mediaView;

    @NonNull
    public final CustomTextView headlineText;

    @NonNull
    public final NativeAdView adView;

    public ItemHomeNativeAdBinding(@NonNull NativeAdView rootView,
            @NonNull MediaView mediaView,
            @NonNull CustomTextView headlineText,
            @NonNull NativeAdView adView) {
        this.rootView = rootView;
        this.mediaView = mediaView;
        this.headlineText = headlineText;
        this.adView = adView;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }
}
