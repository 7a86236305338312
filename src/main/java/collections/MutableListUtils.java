/*
 * Removes in place every item for which the Kotlin predicate returns true, and reports whether any
 * item was removed.
 */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Removes the items of a list that match a predicate.
 */
public final class MutableListUtils {
    private MutableListUtils() {
    }

    public static boolean removeAll(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
