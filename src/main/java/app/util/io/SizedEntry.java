/*
 * Pairs a cached value with the size charged for it when it was stored.
 */
package app.util.io;

public final class SizedEntry<V> {
    public final V value;
    public final int size;

    public SizedEntry(int size, V v) {
        this.value = v;
        this.size = size;
    }
}
