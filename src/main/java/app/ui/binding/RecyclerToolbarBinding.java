/*
 * Holds a root LinearLayout, a RecyclerView and a nested toolbar binding, stored as given with no
 * lookup. The constructor takes the list before the toolbar, and getView returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class RecyclerToolbarBinding implements ViewProvider {
    public final LinearLayout root;
    public final MultiLayoutBinding toolbar;
    public final RecyclerView list;
    public RecyclerToolbarBinding(final LinearLayout rootView, final RecyclerView list, final MultiLayoutBinding toolbar) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.list = list;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
