/*
 * Holds a single shared map of cached results that any code can read or change directly.
 */
package app.cache2;

import java.util.HashMap;

public final class ResultCache {
	public final HashMap entries = new HashMap<>();
}
