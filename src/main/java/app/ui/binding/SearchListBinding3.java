/*
 * Holds a root RelativeLayout with a RecyclerView and a search view, stored as given with no
 * lookup or null check. getView returns the root, and the list and search view are reached through
 * their fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.searchview.SearchView;

import app.ui.ViewProvider;

public final class SearchListBinding3 implements ViewProvider {
    public final RelativeLayout root;
    public final RecyclerView list;
    public final SearchView searchView;
    public SearchListBinding3(final RelativeLayout rootView, final RecyclerView list, final SearchView searchView) {
        this.root = rootView;
        this.list = list;
        this.searchView = searchView;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
