/*
 * Forwards a raw list and comparator to Kotlin's sortWith. That sort is stable, so elements that
 * compare equal keep their original order.
 */
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Sorts a list in place, as Kotlin's sortWith does.
 */
public final class CollectionUtilKt {

    private CollectionUtilKt() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
