/*
 * Pairs a media type with its URL as an immutable value that is compared, hashed and printed in
 * that order.
 */
package app.model;

import com.google.android.gms.internal.ads.tb1;

import util.EnumIndexResolver;

public final class UploadResult {

    public final String mediaType;

    public final String mediaUrl;

    /**
     * The arguments are stored as given, with no tb1.g calls.
     */
    public UploadResult(String mediaType, String mediaUrl) {
        this.mediaType = mediaType;
        this.mediaUrl = mediaUrl;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadResult)) {
            return false;
        }
        UploadResult that = (UploadResult) obj;
        if (!tb1.a(this.mediaType, that.mediaType)) {
            return false;
        }
        if (!tb1.a(this.mediaUrl, that.mediaUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced directly, so a null in either throws NullPointerException.
        // mediaType is weighted by 31, so hashes 1 and 2 give 1 * 31 + 2 = 33.
        return this.mediaUrl.hashCode() + (this.mediaType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadResultModel(mediaType=");
        sb.append(this.mediaType);
        sb.append(", mediaUrl=");
        return EnumIndexResolver.appendTail(sb, this.mediaUrl, ")");
    }
}
