package com.google.android.gms.internal.ads;

/**
 * Stands for the Mobile Ads SDK's native ad options parcel (version, image URLs only, image
 * orientation, multiple images, AdChoices placement, video options, custom mute, media aspect
 * ratio, swipe direction, swipe to click), with the constructor the code calls; nothing reads its
 * values, as ads do not run here.
 */
public final class zzbee {

    /**
     * This stub drops every argument, while the SDK's parcel keeps each one as a field.
     */
    public zzbee(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
            boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
            boolean enableSwipeToClick) {
    }
}
