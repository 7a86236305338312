package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

/**
 * A RelativeLayout root with a list inside a swipe-to-refresh layout; getView always returns root.
 */
public final class RelativeSwipeListBinding implements ViewProvider {

    public final RelativeLayout root;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public RelativeSwipeListBinding(
        @NonNull RelativeLayout root,
        @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout swipeRefresh
    ) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }
}
