/*
 * Size-bounded cache over an access-ordered LinkedHashMap. get and put move an entry to the most
 * recent end, and trimToSize evicts from the least recent end until the summed sizes fit maxSize.
 * Subclasses set an entry's cost in sizeOf and are told of each dropped value in entryRemoved.
 */
package app.util.io;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    public final LinkedHashMap<K, SizedEntry<V>> map;
    public final long maxSize;
    public long size;

    public LruCache(long maxSize) {
        map = new LinkedHashMap<K, SizedEntry<V>>(100, 0.75f, true);
        this.maxSize = maxSize;
    }

    public final synchronized V get(K key) {
        SizedEntry<V> sizedEntry = map.get(key);
        return sizedEntry != null ? sizedEntry.value : null;
    }

    public int sizeOf(V obj) {
        return 1;
    }

    public void entryRemoved(K k, V v) {
    }

    public final synchronized V put(K k, V v) {
        int sizeOf = sizeOf(v);
        // A value whose size alone reaches maxSize is not stored; with the default size of 1 and a
        // maxSize of 1, every put is dropped this way.
        if (sizeOf >= maxSize) {
            entryRemoved(k, v);
            return null;
        }
        if (v != null) {
            size += sizeOf;
        }
        SizedEntry<V> put = map.put(k, v == null ? null : new SizedEntry<V>(sizeOf, v));
        if (put != null) {
            size -= put.size;
            // Putting an equal value again does not count as a removal.
            if (!put.value.equals(v)) {
                entryRemoved(k, put.value);
            }
        }
        trimToSize(maxSize);
        return put != null ? put.value : null;
    }

    public final synchronized void trimToSize(long limit) {
        // Evict least recently used entries until the total size fits
        while (this.size > limit) {
            Iterator<Map.Entry<K, SizedEntry<V>>> iterator = this.map.entrySet().iterator();
            Map.Entry<K, SizedEntry<V>> entry = iterator.next();
            SizedEntry<V> sizedEntry = entry.getValue();
            this.size -= sizedEntry.size;
            K key = entry.getKey();
            iterator.remove();
            entryRemoved(key, sizedEntry.value);
        }
    }
}
