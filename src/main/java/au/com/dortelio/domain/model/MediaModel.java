/*
 * Holds a media item's ten values (seven strings, two longs and a flag) as a Parcelable subclass
 * of BaseModel. All fields except mediaUrl are final, so copy is how a changed instance is
 * derived: a bitmask picks which values come from an existing model and which from the arguments.
 * isVideo classifies the item from three independent signals. equals, hashCode, toString and
 * writeToParcel all walk the fields in constructor order, which is also the parcel layout CREATOR
 * must read.
 */
package au.com.dortelio.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.tb1;

import text.StringUtils;

import creators.CentreApi;

import app.ui.util.ViewUtils;

public final class MediaModel extends BaseModel {

    /**
     * A CentreApi built with 6; it must read seven strings, two longs and an int flag in
     * writeToParcel's order.
     */
    public static final Parcelable.Creator<MediaModel> CREATOR =
            new CentreApi(6);

    /**
     * The only mutable field. Since equals and hashCode include it, changing it while the instance
     * sits in a HashSet or serves as a HashMap key leaves it filed under its old hash.
     */
    public String mediaUrl;

    public final String mediaType;

    public final String extension;

    public final String data;

    public final String thumbnail;

    public final String uploadedUrl;

    public final String title;

    public final long date;

    public final long size;

    public final boolean isFromGallery;

    /**
     * Every string is empty, date and size are 0 and isFromGallery is false.
     */
    public MediaModel() {
        this("", "", "", "", "", "", "", 0L, 0L, false);
    }

    /**
     * Each set bit of i, from 1 for mediaUrl doubling up to 512 for isFromGallery, takes that
     * value from mediaModel and ignores the matching argument. For example, i = 5 (1 | 4) keeps
     * mediaUrl and extension from mediaModel and the other eight from the arguments, i = 0 uses
     * all arguments, and i = 1023 copies all ten.
     */
    public static MediaModel copy(MediaModel mediaModel,
            String mediaUrl, String mediaType, String extension, String data, String thumbnail,
            String uploadedUrl, String title, long date, long size, boolean isFromGallery,
            int i) {

        if((i & 1) != 0) mediaUrl = mediaModel.mediaUrl;
        if((i & 2) != 0) mediaType = mediaModel.mediaType;
        if((i & 4) != 0) extension = mediaModel.extension;
        if((i & 8) != 0) data = mediaModel.data;
        if((i & 16) != 0) thumbnail = mediaModel.thumbnail;
        if((i & 32) != 0) uploadedUrl = mediaModel.uploadedUrl;
        if((i & 64) != 0) title = mediaModel.title;
        if((i & 128) != 0) date = mediaModel.date;
        if((i & 256) != 0) size = mediaModel.size;
        if((i & 512) != 0) isFromGallery = mediaModel.isFromGallery;

        // The seven strings go through tb1.g after the mask is applied, and the constructor
        // repeats this for them.
        tb1.g("mediaUrl", mediaUrl);
        tb1.g("mediaType", mediaType);
        tb1.g("extension", extension);
        tb1.g("data", data);
        tb1.g("thumbnail", thumbnail);
        tb1.g("uploadedUrl", uploadedUrl);
        tb1.g("title", title);

        return new MediaModel(mediaUrl, mediaType, extension, data, thumbnail, uploadedUrl, title,
            date, size, isFromGallery);
    }

    public final boolean isVideo() {

        // Computed before the other tests, so ViewUtils.getMediaType runs on mediaUrl even when
        // mediaType alone would decide.
        String checkMediaUrl =
                ViewUtils.getMediaType(this.mediaUrl);

        final boolean startsWith = StringUtils.startsWith(this.mediaType, "video", true);

        // The extension is tested with tb1.a against mp4, then 3gpp, 3gp and mov, each only while
        // the earlier tests have left checkExtension false.
        boolean checkExtension =
                tb1.a(this.extension, "mp4");
        if(!checkExtension) {
            checkExtension = tb1.a(this.extension, "3gpp");
        }

        if(!checkExtension) {
            checkExtension = tb1.a(this.extension, "3gp");
        }
        if(!checkExtension) {
            checkExtension = tb1.a(this.extension, "mov");
        }

        // Any one signal is enough: the mediaType prefix, the URL-derived type tested against
        // video, or the extension result.
        return (startsWith) || (tb1.a(checkMediaUrl, "video"))
                || (checkExtension);
    }

    @Override
    public final boolean equals(Object o) {

        if(this == o) return true;
        if(!(o instanceof MediaModel)) return false;
        MediaModel that = (MediaModel)o;
        if(!tb1.a(this.mediaUrl, that.mediaUrl)) return false;
        if(!tb1.a(this.mediaType, that.mediaType)) return false;
        if(!tb1.a(this.extension, that.extension)) return false;
        if(!tb1.a(this.data, that.data)) return false;
        if(!tb1.a(this.thumbnail, that.thumbnail)) return false;
        if(!tb1.a(this.uploadedUrl, that.uploadedUrl)) return false;
        if(!tb1.a(this.title, that.title)) return false;
        // date, size and isFromGallery are primitives and are compared with ==.
        if(this.date != that.date) return false;
        if(this.size != that.size) return false;
        return this.isFromGallery == that.isFromGallery;
    }

    @Override
    public final int hashCode() {

        int result = this.mediaUrl.hashCode();
        result = result * 31 + this.mediaType.hashCode();
        result = result * 31 + this.extension.hashCode();
        result = result * 31 + this.data.hashCode();
        result = result * 31 + this.thumbnail.hashCode();
        result = result * 31 + this.uploadedUrl.hashCode();
        result = result * 31 + this.title.hashCode();
        // Long.hashCode folds the high and low 32 bits with XOR, so a date of 5 contributes 5; the
        // boolean adds 1 for true and 0 for false.
        result = result * 31 + Long.valueOf(this.date).hashCode();
        result = result * 31 + Long.valueOf(this.size).hashCode();
        result = result * 31 + (this.isFromGallery ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MediaModel(mediaUrl=" + this.mediaUrl + ", mediaType=" + this.mediaType + ", extension=" + this.extension + ", data=" + this.data + ", thumbnail=" + this.thumbnail + ", uploadedUrl=" + this.uploadedUrl + ", title=" + this.title + ", date=" + this.date + ", size=" + this.size + ", isFromGallery=" + this.isFromGallery + ')';
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {

        tb1.g("out", out);
        out.writeString(this.mediaUrl);
        out.writeString(this.mediaType);
        out.writeString(this.extension);
        out.writeString(this.data);
        out.writeString(this.thumbnail);
        out.writeString(this.uploadedUrl);
        out.writeString(this.title);
        out.writeLong(this.date);
        out.writeLong(this.size);
        // The boolean travels as an int, 1 or 0.
        out.writeInt(this.isFromGallery ? 1 : 0);
    }

    public MediaModel(final String mediaUrl,
            final String mediaType,
            final String extension,
            final String data,
            final String thumbnail,
            final String uploadedUrl,
            final String title,
            final long date,
            final long size,
            final boolean isFromGallery) {

        tb1.g("mediaUrl", mediaUrl);
        tb1.g("mediaType", mediaType);
        tb1.g("extension", extension);
        tb1.g("data", data);
        tb1.g("thumbnail", thumbnail);
        tb1.g("uploadedUrl", uploadedUrl);
        tb1.g("title", title);
        this.mediaUrl = mediaUrl;
        this.mediaType = mediaType;
        this.extension = extension;
        this.data = data;
        this.thumbnail = thumbnail;
        this.uploadedUrl = uploadedUrl;
        this.title = title;
        this.date = date;
        this.size = size;
        this.isFromGallery = isFromGallery;
    }
}
