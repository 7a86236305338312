/*
 * Map that computes its hash once and reuses it until one of the overridden mutators clears the
 * cache.
 */
package app.util.io;

import collection.IndexedMap;
import collection.SimpleIndexedMap;

public final class HashCachingArrayMap extends IndexedMap {
    /**
     * 0 means not yet computed, so a map whose real hash is 0 recomputes it on every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void putAll(SimpleIndexedMap map) {
        this.cachedHash = 0;
        super.putAll(map);
    }

    @Override
    public final Object removeAt(int index) {
        this.cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        this.cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        this.cachedHash = 0;
        return super.put(key, value);
    }
}
