/*
 * Copies three boolean video options, custom controls, start muted and click to expand, from a
 * zzfl object into final fields.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zzfl;

public final class VideoOptionsFlags {
    public final boolean customControls;
    public final boolean startMuted;
    public final boolean clickToExpand;

    public VideoOptionsFlags(zzfl options) {
        this.customControls = options.X;
        this.startMuted = options.Y;
        this.clickToExpand = options.Z;
    }
}
