/*
 * Holds one immutable video feed entry, made of four strings plus a view count and an average, and
 * carries it between Android components as a Parcelable. The constructor passes the four strings
 * to tb1.g before storing all six values. equals, hashCode, toString and writeToParcel each use
 * all six fields, and CREATOR, built from ParcelCreator, is the platform's entry point for
 * rebuilding an instance from a parcel.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class YouTubeFeedModel implements Parcelable {

    public static final Parcelable.Creator<YouTubeFeedModel> CREATOR = new ParcelCreator(
            30
    );

    public final String id;
    public final String title;
    public final String url;
    public final String videoId;
    public final int views;
    public final double average;

    @Override
    public int hashCode() {
        // Combines the fields in declaration order; average contributes its bit pattern folded to
        // 32 bits by XORing the high and low halves, the same fold Double.hashCode uses.
        int result = id.hashCode() * 31;
        result = EnumIndexResolver.k(title, result, 31);
        result = EnumIndexResolver.k(url, result, 31);
        result = (EnumIndexResolver.k(videoId, result, 31) + views) * 31;
        long doubleToLongBits = Double.doubleToLongBits(average);
        return result + (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public YouTubeFeedModel(
            final String id,
            final String title,
            final String url,
            final String videoId,
            final int views,
            final double average
    ) {
        tb1.g("id", id);
        tb1.g("title", title);
        tb1.g("url", url);
        tb1.g("videoId", videoId);

        this.id = id;
        this.title = title;
        this.url = url;
        this.videoId = videoId;
        this.views = views;
        this.average = average;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof YouTubeFeedModel)) {
            return false;
        }

        YouTubeFeedModel model = (YouTubeFeedModel) object;

        // Fields are checked in declaration order. average uses Double.compare rather than !=,
        // which keeps equals consistent with the bit-based hash: two NaN averages are equal, while
        // 0.0 and -0.0 are not.
        if (!tb1.a(this.id, model.id)) {
            return false;
        } else if (!tb1.a(this.title, model.title)) {
            return false;
        } else if (!tb1.a(this.url, model.url)) {
            return false;
        } else if (!tb1.a(this.videoId, model.videoId)) {
            return false;
        } else if (this.views != model.views) {
            return false;
        } else if (Double.compare(this.average, model.average) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        String str = "YouTubeFeedModel(id="
                + this.id
                + ", title="
                + this.title
                + ", url="
                + this.url
                + ", videoId="
                + this.videoId
                + ", views="
                + this.views
                + ", average="
                + this.average
                + ")";
        return str;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        tb1.g("out", out);
        // Written as four strings, then an int, then a double; the parcel must be read back in
        // exactly this order and with these types.
        out.writeString(this.id);
        out.writeString(this.title);
        out.writeString(this.url);
        out.writeString(this.videoId);
        out.writeInt(this.views);
        out.writeDouble(this.average);
    }

}
