package kp;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands for Kotlin's CollectionsKt under an R8 name (m_2): D2 is toList. */
public final class m_2 {

    private m_2() {
    }

    public static <T> List<T> D2(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
