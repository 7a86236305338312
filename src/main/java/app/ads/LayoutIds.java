/*
 * Holds a single static int resource id in the field named layout.
 */
package app.ads;

public abstract class LayoutIds {
    public static int layout = 2131363440;
}
