package collections;

import java.util.AbstractMap;

/**
 * Base of the app's read-only maps; its entries print through ActivityLambda, which shows the map
 * itself as "(this Map)".
 */
public abstract class BaseMap<K, V> extends AbstractMap<K, V> {
}
