package au.com.dortelio.ui.view;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager that never runs predictive item animations.
 */
public final class LinearLayoutManagerWrapper extends LinearLayoutManager {
    public LinearLayoutManagerWrapper(int orientation, boolean reverseLayout) {
        // LinearLayoutManager does not use the context
        super(null, orientation, reverseLayout);
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
