/*
 * Holds one static list shared by every flag and cannot be instantiated.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags (LazyFlag) read together: a flag's refresh fills the cache of every flag
 * on this list. Its readers touch it first so that it is set up before a flag is read.
 */
public final class FlagRegistry {
    /**
     * The raw list is wrapped synchronized, so single add and get calls are locked, but iterating
     * over it still needs a lock on the list itself.
     */
    public static final List flags = Collections.synchronizedList(new ArrayList());

    private FlagRegistry() {
    }
}
