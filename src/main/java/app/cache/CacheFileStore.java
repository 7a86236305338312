/*
 * Declares two operations keyed by CacheKey: finding the file that holds an entry, and writing an
 * entry through a CacheWriter callback.
 */
package app.cache;

import app.engine.CacheWriter;
import cache.CacheKey;

import java.io.File;

public interface CacheFileStore {
    File getCacheFile(CacheKey key);

    void writeEntry(CacheKey key, CacheWriter callback);
}
