/*
 * Passes the url string unchanged to CacheKey's constructor.
 */
package app.cache;

import cache.CacheKey;

/**
 * The cache key of a board image, by the image's built address.
 */
public final class UrlKey extends CacheKey {
    public UrlKey(String url) {
        super(url);
    }
}
