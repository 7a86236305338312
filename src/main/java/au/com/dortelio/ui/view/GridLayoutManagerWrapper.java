/*
 * Grid layout manager for RecyclerView that reports no support for predictive item animations; the
 * span-count constructors pass a null context to the superclass.
 */
package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager that never runs predictive item animations.
 */
public final class GridLayoutManagerWrapper
        extends GridLayoutManager {
    public GridLayoutManagerWrapper(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass that predictive animations
        // need.
        return false;
    }

    public GridLayoutManagerWrapper(int spanCount) {
        // GridLayoutManager does not use the context
        super(null, spanCount);
    }

    public GridLayoutManagerWrapper(int spanCount, int orientation) {
        super(null, spanCount, orientation, false);
    }
}
