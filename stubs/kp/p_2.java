package kp;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's CollectionsKt under an R8 name (p_2): V2 is sortedWith. */
public final class p_2 {

    private p_2() {
    }

    public static <T> List<T> V2(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
