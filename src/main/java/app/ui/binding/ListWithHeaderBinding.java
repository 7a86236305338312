/*
 * Pairs a LinearLayout root with a RecyclerView and a nested MultiLayoutBinding, so callers reach
 * both the list and the nested binding's views from one object; getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

public final class ListWithHeaderBinding implements ViewProvider {

    public final LinearLayout root;

    public final MultiLayoutBinding contentBinding;

    public final RecyclerView recyclerView;

    public ListWithHeaderBinding(
        @NonNull LinearLayout root,
        @NonNull RecyclerView recyclerView,
        @NonNull MultiLayoutBinding contentBinding
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }
}
