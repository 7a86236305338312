/*
 * Holds only a static helper; the private constructor blocks any instance.
 */
package collections;

import java.util.Collection;

/**
 * Collection helpers for sizing new lists.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The size of a collection, or 10 for any other iterable, as the first capacity of a list
     * built from it.
     */
    public static int sizeOrDefault(Iterable iterable) {
        // An empty collection gives 0, and other iterables are never walked, so they get 10
        // whatever their real length.
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
