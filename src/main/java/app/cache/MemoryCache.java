/*
 * Bounded cache with two behaviours picked by kind at construction. The long constructor sets kind
 * 0: entries are CachedResource values weighed by their own size, and evicted values go to the
 * ResourceEngine recycler held in target. The ApiClientHolder constructor sets kind 1 with a bound
 * of 500. There every entry weighs 1, and evicted keys, which are PooledItem instances, return to
 * the shared PooledItem pool. trimToLevel shrinks either kind in response to a level number.
 */
package app.cache;

import app.pool.PooledItem;

import java.util.ArrayDeque;

import app.engine.CachedResource;
import app.engine.ResourceEngine;

import cache.CacheKey;

import app.lrucache.BoundedCache;

import app.ui.util.ApiClientHolder;

public final class MemoryCache extends BoundedCache {
    /**
     * 0 or 1, fixed by the constructor; both switches treat any value other than 0 like 1.
     */
    public final int kind;
    public Object target;

    public MemoryCache(long j) {
        super(j);
        this.kind = 0;
    }

    @Override
    public final int sizeOf(Object obj) {
        int size;
        int kind = this.kind;
        switch (kind) {
            case 0:
                CachedResource cachedResource = (CachedResource) obj;
                // A null value weighs 1 rather than 0.
                if (cachedResource != null) {
                    size = cachedResource.getSize();
                    break;
                } else {
                    size = 1;
                    break;
                }
            default:
                return 1;
        }
        return size;
    }

    @Override
    public final void onEvicted(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CacheKey cacheKey = (CacheKey) obj;
                CachedResource cachedResource = (CachedResource) obj2;
                ChecklistFragment checklistFragment = (ChecklistFragment) this.target;
                // Nothing is recycled while target is unset or the evicted value is null; the
                // kind-0 constructor does not set target.
                if (checklistFragment != null && cachedResource != null) {
                    ((ResourceEngine) checklistFragment).recycler.recycle(cachedResource, true);
                    return;
                }
                return;
            default:
                PooledItem pooledItem = (PooledItem) obj;
                pooledItem.getClass();
                ArrayDeque arrayDeque = PooledItem.POOL;
                // The pool is a shared static ArrayDeque, so offers lock on it.
                synchronized (arrayDeque) {
                    arrayDeque.offer(pooledItem);
                }
                return;
        }
    }

    public final void trimToLevel(int i) {
        // Level 40 or above empties the cache. Levels 20 to 39 and exactly 15 halve it, e.g. a
        // bound of 500 trims to 250. Any other level leaves it alone.
        if (i >= 40) {
            trimToSize(0);
        } else if (i >= 20 || i == 15) {
            long maxSize;
            // maxSize is read under the cache's own monitor before halving.
            synchronized (this) {
                maxSize = this.maxSize;
            }
            trimToSize(maxSize / 2);
        }
    }

    public MemoryCache(ApiClientHolder apiClientHolder) {
        super(500L);
        this.kind   = 1;
        this.target = apiClientHolder;
    }
}
