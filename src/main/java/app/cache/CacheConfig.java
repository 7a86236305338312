/*
 * Builds the disk cache from a CacheKeyHandler's context and cache name. createDiskCache finds the
 * app cache directory and nests it under the cache name when one is set. It makes sure that
 * directory exists, then returns a DiskCache wired with a key generator, that directory, the size
 * cap in maxSize and a CacheLocker for writes. It returns null when no usable directory results.
 */
package app.cache;

import androidx.fragment.app.d0_2;

import app.diskcache.DiskCache;

import java.io.File;

public abstract class CacheConfig {
    /**
     * Size cap copied into every DiskCache this config creates; 262144000 is 250 × 1024 × 1024.
     */
    public final long maxSize = 262144000;
    public final CacheKeyHandler params;

    public CacheConfig(CacheKeyHandler cacheKeyHandler) {
        this.params = cacheKeyHandler;
    }

    public final DiskCache createDiskCache() {
        CacheKeyHandler cacheKeyHandler = this.params;
        // getCacheDir can yield null, which leaves file null and makes the method return null
        // instead of building a cache.
        File cacheDir = cacheKeyHandler.context.getCacheDir();
        File file = null;
        if (cacheDir != null) {
            String str = cacheKeyHandler.cacheName;
            // A null cacheName uses the cache directory itself rather than a subdirectory.
            if (str != null) {
                cacheDir = new File(cacheDir, str);
            }
            file = cacheDir;
        }
        if (file == null) {
            return null;
        }
        // An existing directory is reused; otherwise mkdirs must succeed, and a failure (for
        // example, the path exists as a plain file) returns null.
        if (!file.isDirectory() && !file.mkdirs()) {
            return null;
        }
        // Each call builds a new DiskCache with its own key generator and locker objects.
        DiskCache diskCache = new DiskCache();
        diskCache.keyGenerator = new d0_2(29);
        diskCache.directory = file;
        diskCache.maxSize = this.maxSize;
        diskCache.writeLocker = new CacheLocker(0);
        return diskCache;
    }
}
