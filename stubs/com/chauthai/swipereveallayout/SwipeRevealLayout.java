package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands for swipereveallayout's SwipeRevealLayout, which no registry serves: it holds the
 * secondary (revealed) view under the main one, which stays shown.
 */
public class SwipeRevealLayout extends FrameLayout {

    private boolean lockDrag;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    /**
     * This stub ignores the library's dragEdge and mode attributes.
     */
    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the secondary view may be dragged open; this stand-in never drags, so it keeps the flag only. */
    public void setLockDrag(boolean lockDrag) {
        this.lockDrag = lockDrag;
    }
}
