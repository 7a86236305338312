/*
 * Pairs the bytes uploaded so far with a total and derives a whole percentage from them.
 */
package app.model;

import text.StringUtils;

public final class UploadProgress {

    public final long uploaded;

    public final long totalByte;

    public UploadProgress(long uploaded, long totalByte) {
        this.uploaded = uploaded;
        this.totalByte = totalByte;
    }

    /**
     * Multiplies before dividing so that integer division truncates only once: 512 of 2048 gives
     * 51200 / 2048 = 25. A totalByte of zero or less returns 0, and no clamp applies, so an
     * uploaded value above totalByte yields more than 100.
     */
    public final int getPercent() {
        if (this.totalByte > 0) {
            return (int) ((this.uploaded * ((long) 100)) / this.totalByte);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadProgress)) {
            return false;
        }
        UploadProgress that = (UploadProgress) obj;
        if (this.uploaded != that.uploaded) {
            return false;
        }
        if (this.totalByte != that.totalByte) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.uploaded;
        long j2 = this.totalByte;
        // Each long is folded to an int by XOR of its high and low halves, and uploaded is
        // weighted by 31. For example, uploaded 1 and totalByte 2 give 31 + 2 = 33.
        return (((int) (j ^ (j >>> 32))) * 31) + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UploadProgressModel(uploaded=");
        sb.append(this.uploaded);
        sb.append(", totalByte=");
        return StringUtils.appendTail(sb, this.totalByte, ")");
    }
}
