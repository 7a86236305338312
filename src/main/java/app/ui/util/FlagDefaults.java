/*
 * Holds a single shared int constant, zero, as a default flag.
 */
package app.ui.util;

public abstract class FlagDefaults {
    public static final int DEFAULT_FLAG = 0;
}
