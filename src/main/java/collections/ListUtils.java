/*
 * Static bridges that let Java code call Kotlin's collection extension functions with raw types.
 * Every method but processMedia passes its arguments straight to CollectionsKt and returns the
 * result, so behaviour on empty or odd input is Kotlin's.
 */
package collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions as the app's Java code calls them; each hands on to
 * kotlin.collections.CollectionsKt.
 */
public final class ListUtils {

    private ListUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /**
     * A negative n makes Kotlin's take throw IllegalArgumentException, and an n beyond the size
     * returns every item.
     */
    public static List take(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * The same call as sortedWith, so both names give the same sorted list.
     */
    public static List sortedCopy(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * Throws NoSuchElementException on an empty list, where firstOrNull returns null instead.
     */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /**
     * Also throws NoSuchElementException when the list is empty.
     */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /**
     * True only if the collection changed, so adding only elements a set already holds returns
     * false.
     */
    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** Runs the action on each item of the list, in order. */
    public static void processMedia(Iterable iterable, Consumer action) {
        // Uses Iterable.forEach with no Kotlin call, so the order is the iterable's own iterator
        // order.
        iterable.forEach(action);
    }
}
