/*
 * Holds a root LinearLayout and a swipe list view, stored as given with no lookup or null check.
 * getView returns the root, and the swipe list is reached through its field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import app.ui.ViewProvider;

public final class SwipeListBinding implements ViewProvider {
    public final SwipeListView swipeList;
    public final LinearLayout root;
    public SwipeListBinding(final LinearLayout rootView, final SwipeListView swipeList) {
        this.root = rootView;
        this.swipeList = swipeList;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
