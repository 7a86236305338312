/*
 * Holds one view id resource value as a non-final static int.
 */
package app.resources;

public abstract class IdIds {
    public static int item_touch_helper_previous_elevation = 2131363375;
}
