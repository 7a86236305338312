/*
 * Holds one shared empty list from Collections.emptyList, which rejects every add, so holders must
 * never modify it.
 */
package collections;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list a trimmed list falls back to when nothing is left of it.
 */
public final class EmptyLists {
    public static final List EMPTY = Collections.emptyList();

    private EmptyLists() {
    }
}
