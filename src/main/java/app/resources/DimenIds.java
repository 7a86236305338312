/*
 * Dimension resource ids, as non-final static ints, named for fast-scroller and item-touch-helper
 * sizes.
 */
package app.resources;

public abstract class DimenIds {
    public static int fastscroll_default_thickness = 2131165418;
    public static int fastscroll_margin = 2131165419;
    public static int fastscroll_minimum_range = 2131165420;
    public static int item_touch_helper_max_drag_scroll_per_frame = 2131165471;
    public static int item_touch_helper_swipe_escape_max_velocity = 2131165472;
    public static int item_touch_helper_swipe_escape_velocity = 2131165473;
}
