package au.com.dortelio.ui.view;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager whose E0 override always returns false.
 */
public final class LinearLayoutManagerWrapper extends LinearLayoutManager {
    public LinearLayoutManagerWrapper(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }

    @Override
    public final boolean E0() {
        return false;
    }
}
