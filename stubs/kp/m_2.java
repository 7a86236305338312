package kp;

import java.util.Collection;

/**
 * Stands for Kotlin's CollectionsKt under an R8 name (m_2): D2 is collectionSizeOrDefault(10), the
 * size an inlined map presizes its list with (its callers then add every mapped element).
 */
public final class m_2 {

    private m_2() {
    }

    public static int D2(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
