/*
 * Holds a LinearLayout root with a RecyclerView and a SearchView, built from the activity_document
 * layout by inflate; getView returns the root for ViewProvider callers.
 */
package app.ui.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.searchview.SearchView;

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

    /** Inflates activity_document, the screen this binding stands for. */
    public static SearchListBinding2 inflate(final LayoutInflater inflater) {
        // Inflated without a parent, so no container layout parameters are applied.
        final View view = inflater.inflate(R.layout.activity_document, null, false);
        // Both findViewById results are cast without a null check, so a missing id leaves that
        // field null, and a view of another class throws ClassCastException.
        return new SearchListBinding2((LinearLayout) view,
                (RecyclerView) view.findViewById(R.id.document_recycler_view),
                (SearchView) view.findViewById(R.id.document_search_view));
    }
}
