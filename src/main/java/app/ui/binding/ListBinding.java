/*
 * Pairs a LinearLayout root with its RecyclerView; getView hands out the root, never the list
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;

public final class ListBinding implements ViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public ListBinding(
        @NonNull LinearLayout rootView,
        @NonNull RecyclerView recyclerView
    ) {
        // Both fields are final, so a binding stays tied to the views it was built with.
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getView() {
        return rootView;
    }
}
