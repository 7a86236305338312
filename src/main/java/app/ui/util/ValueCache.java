/*
 * Static HashMap shared across the process and unsynchronized, so concurrent writers need outside
 * locking.
 */
package app.ui.util;

import java.util.HashMap;

public abstract class ValueCache {

    public static final HashMap entries = new HashMap();
}
