/*
 * Holds views of the album screen that have already been found, and hands out the root as the
 * binding's view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;

/**
 * Views of the album screen: the save button and the refreshable media grid.
 */
public final class ActivityChildCollageBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomClickTextView saveButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The views arrive already found; nothing here looks them up or checks them for null.
     */
    public ActivityChildCollageBinding(@NonNull ConstraintLayout root, @NonNull CustomClickTextView saveButton,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.saveButton = saveButton;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public View getView() {
        // Only root is returned; the caller reaches the save button, the grid and the refresh
        // layout through the fields.
        return root;
    }
}
