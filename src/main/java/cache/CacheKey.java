/*
 * A Glide Key built from a single url string. equals, hashCode and the disk-cache digest all use
 * the same text, so the memory and disk caches agree on which keys match.
 */
package cache;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/**
 * Keys an image in Glide's caches by its address, so a changed address loads fresh instead of
 * reusing the image cached for the old one.
 */
public class CacheKey implements Key {
    private final String url;

    public CacheKey(String url) {
        this.url = url;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // String.valueOf turns a null url into the text "null", so a null key matches a key made
        // from that literal text. The bytes are encoded with Glide's Key.CHARSET.
        messageDigest.update(String.valueOf(url).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey && String.valueOf(url).equals(String.valueOf(((CacheKey) other).url));
    }

    @Override
    public int hashCode() {
        return String.valueOf(url).hashCode();
    }

    @Override
    public String toString() {
        return "CacheKey{url=" + url + "}";
    }
}
