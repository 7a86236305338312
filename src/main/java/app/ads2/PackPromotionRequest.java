/*
 * Holds the version and the source and target slice ids for moving a pack; the superclass keeps
 * the id and pack name, which TimerSource uses as session id and pack name.
 */
package app.ads2;

import com.google.android.gms.internal.ads.f01;

public final class PackPromotionRequest extends f01 {
    public final int sourceSliceId;
    public final int targetSliceId;
    public final long packVersion;

    public PackPromotionRequest(int id, String packName, int sourceSliceId, int targetSliceId, long packVersion) {
        super(id, packName);
        this.sourceSliceId = sourceSliceId;
        this.targetSliceId = targetSliceId;
        this.packVersion = packVersion;
    }
}
