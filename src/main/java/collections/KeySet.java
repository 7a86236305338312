/*
 * Keeps class-name strings in a map keyed by class. The constructor puts every name into an
 * ordered name map and wraps it with LazyClassKeyMap.of. get, containsKey and entrySet all answer
 * from that wrapper, and put, inherited from AbstractMap, stays unsupported.
 */
package collections;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import dagger.internal.LazyClassKeyMap;

/**
 * The view model keys of the generated component: class names, looked up by class without
 * loading them. The names keep their order, which is the order of the view model providers.
 */
public final class KeySet extends AbstractMap<Class<?>, Boolean> {

    public static final int SIZE_HINT = 129;

    /**
     * Holds the array that construct copied, so later changes to the caller's array do not reach
     * it.
     */
    public final Object[] names;
    private final Map<Class<?>, Boolean> map;

    private KeySet(Object[] names) {
        this.names = names;
        // A name listed twice keeps its first position, and a non-string entry fails the cast;
        // every value is TRUE, so the map records presence only.
        Map<String, Boolean> byName = new LinkedHashMap<>();
        for (Object name : names) {
            byName.put((String) name, Boolean.TRUE);
        }
        this.map = LazyClassKeyMap.of(byName);
    }

    /** The key set of the first count names. */
    public static KeySet construct(int count, Object[] names) {
        // count must lie between 0 and names.length or the allocation or copy throws; for example,
        // count 3 of 5 names keeps names 0 to 2.
        Object[] first = new Object[count];
        System.arraycopy(names, 0, first, 0, count);
        return new KeySet(first);
    }

    @Override
    public Boolean get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
        return map.entrySet();
    }
}
