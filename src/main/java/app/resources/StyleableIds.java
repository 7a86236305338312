/*
 * RecyclerView lists attribute ids, and each index constant gives the position of its attribute in
 * that array. For example, RecyclerView_layoutManager is 8, and entry 8 is 2130969331, equal to
 * AttrIds.layoutManager. Reordering the array therefore requires updating the indexes.
 */
package app.resources;

public abstract class StyleableIds {
    public static int[] RecyclerView = { 16842948, 16842987, 16842993, 2130969148, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969331, 2130969710, 2130969812, 2130969827 };
    public static int RecyclerView_android_clipToPadding = 1;
    public static int RecyclerView_android_descendantFocusability = 2;
    /**
     * It has no initialiser, so Java's default of 0 applies, which is the array's first entry.
     */
    public static int RecyclerView_android_orientation;
    public static int RecyclerView_fastScrollEnabled = 3;
    public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static int RecyclerView_layoutManager = 8;
    public static int RecyclerView_reverseLayout = 9;
    public static int RecyclerView_spanCount = 10;
    public static int RecyclerView_stackFromEnd = 11;
}
