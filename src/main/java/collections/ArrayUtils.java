/*
 * toList copies an array into a growable ArrayList that is detached from the array. Callers can
 * add and remove items, and later changes touch only the list, never the array.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers for lists built from resource arrays.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new, modifiable list holding the array's items in order. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<>(Arrays.asList(array));
    }
}
