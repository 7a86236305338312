/*
 * Holds a ConstraintLayout root with a RecyclerView and a CustomEditText search field, and exposes
 * the root as its view through ViewProvider.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomEditText;
import app.ui.ViewProvider;

public final class SearchBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CustomEditText searchEdit;

    public SearchBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull RecyclerView recyclerView,
        @NonNull CustomEditText searchEdit
    ) {
        // The constructor only stores its three arguments and checks none of them, so @NonNull is
        // a contract the caller must keep.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }
}
