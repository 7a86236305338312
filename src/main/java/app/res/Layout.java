/*
 * Declares a single mutable static int, none, with its hex form noted beside it.
 */
package app.res;

public abstract class Layout {
    public static int none = 2130903062; // 0x7f030016

}
