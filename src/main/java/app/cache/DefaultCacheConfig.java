/*
 * Concrete CacheConfig with no additions; it only passes the handler through, so it builds disk
 * caches exactly as the base class does.
 */
package app.cache;

public final class DefaultCacheConfig extends CacheConfig {
    public DefaultCacheConfig(CacheKeyHandler cacheKeyHandler) {
        super(cacheKeyHandler);
    }
}
