package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.searchview.SearchView;

/**
 * A LinearLayout root with a search view above a list; getView always returns root.
 */
public final class SearchListBinding2 implements ViewProvider {

    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public final SearchView searchView;

    public SearchListBinding2(
        @NonNull LinearLayout root,
        @NonNull RecyclerView recyclerView,
        @NonNull SearchView searchView
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }
}
