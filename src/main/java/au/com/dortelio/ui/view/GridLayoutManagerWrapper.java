package au.com.dortelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager whose E0 override always returns false.
 */
public final class GridLayoutManagerWrapper
        extends GridLayoutManager {
    public GridLayoutManagerWrapper(Context context,
                                    AttributeSet attrs,
                                    int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Always false, overriding the base decision; changes here affect every list using this
     * manager.
     */
    @Override
    public final boolean E0() {
        return false;
    }

    public GridLayoutManagerWrapper(int spanCount) {
        super(spanCount);
    }

    public GridLayoutManagerWrapper(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
