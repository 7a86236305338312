/*
 * Groups a LinearLayout root with a nested MultiLayoutBinding panel, a RecyclerView and a
 * SearchView, and returns the root from getView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.searchview.SearchView;
import app.ui.ViewProvider;

public final class SearchListBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as a binding object rather than a View, so getView never returns it.
     */
    @NonNull
    public final MultiLayoutBinding panel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    public SearchListBinding(
        @NonNull LinearLayout rootView,
        @NonNull MultiLayoutBinding panel,
        @NonNull RecyclerView recyclerView,
        @NonNull SearchView searchView
    ) {
        this.rootView = rootView;
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @NonNull
    @Override
    public View getView() {
        // Only rootView is returned, whatever the other three fields hold.
        return rootView;
    }
}
