/*
 * Holds a root LinearLayout and the FrameLayout inside it, stored as passed with no lookup, and
 * getView returns the root so a caller can attach the whole layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ui.ViewProvider;

public final class FrameBinding implements ViewProvider {
    public final LinearLayout root;
    public final FrameLayout frame;
    public FrameBinding(final LinearLayout rootView, final FrameLayout frame, final int n) {
        this.root = rootView;
        this.frame = frame;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
