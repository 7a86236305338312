/*
 * A RecyclerView that carries the swipe mode and touch state read by its swipe handling, and can
 * put every shown row back at its resting position.
 */
package au.com.dortelio.ui.view.swipelistview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view whose rows can be swiped open; swipeMode says which directions a row may be
 * swiped (0 none, 1 both, 2 right, 3 left) and touchState what the current touch is doing.
 */
public class SwipeListView extends RecyclerView {

    /**
     * Mode 0: no row may be swiped; every new list starts in this mode.
     */
    public static final int SWIPE_MODE_NONE = 0;

    /** 0 at rest, otherwise a scroll or a swipe is under way. */
    public int touchState;

    public int swipeMode = SWIPE_MODE_NONE;

    public SwipeListView(Context context) {
        super(context);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces the mode without moving rows already swiped open.
     */
    public void setSwipeMode(int swipeMode) {
        this.swipeMode = swipeMode;
    }

    /** Closes the rows swiped open: each shown row slides back to rest and no swipe is under way. */
    public void closeSwipeMenus() {
        // getChildCount counts only the rows laid out now, so each of them gets a translationX of
        // 0.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0f);
        }
        touchState = 0;
    }
}
