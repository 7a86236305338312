/*
 * Defines the additional_video_csi Feature and a one-element FEATURES array that holds it.
 */
package app.ads;

import com.google.android.gms.common.Feature;

public abstract class FeatureConstants {
    public static final Feature ADDITIONAL_VIDEO_CSI_FEATURE = new Feature("additional_video_csi");

    public static final Feature[] FEATURES = {ADDITIONAL_VIDEO_CSI_FEATURE};
}
