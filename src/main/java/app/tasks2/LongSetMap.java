/*
 * A raw HashMap subclass with no added members; it behaves exactly like HashMap.
 */
package app.tasks2;

import java.util.HashMap;

public final class LongSetMap extends HashMap {}
