package com.woxthebox.draglistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands for draglistview's DragListView, which no registry serves: one list (u0); x0 and y0 are
 * the last touch position. Items are shown, not dragged.
 */
public class DragListView extends FrameLayout {

    public final DragItemRecyclerView u0;
    public float x0;
    public float y0;

    public DragListView(Context context) {
        this(context, null);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        u0 = new DragItemRecyclerView(context);
        addView(u0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
