/*
 * Attribute resource ids held as non-final static ints. Every value here except recyclerViewStyle
 * also appears in StyleableIds.RecyclerView, so the two must change together.
 */
package app.resources;

public abstract class AttrIds {
    public static int fastScrollEnabled = 2130969148;
    public static int fastScrollHorizontalThumbDrawable = 2130969149;
    public static int fastScrollHorizontalTrackDrawable = 2130969150;
    public static int fastScrollVerticalThumbDrawable = 2130969151;
    public static int fastScrollVerticalTrackDrawable = 2130969152;
    public static int layoutManager = 2130969331;
    public static int recyclerViewStyle = 2130969701;
    public static int reverseLayout = 2130969710;
    public static int spanCount = 2130969812;
    public static int stackFromEnd = 2130969827;
}
