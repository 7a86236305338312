package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

/**
 * Holds a LinearLayout root, a RecyclerView and its SwipeRefreshLayout.
 */
public final class SwipeRecyclerPanelBinding implements ViewProvider {
    public final LinearLayout root;

    public final RecyclerView list;

    public final SwipeRefreshLayout refresh;

    @Override
    public View getView() {
        return root;
    }
    /**
     * Views are stored as given; callers must supply them from one inflated layout.
     */
    public SwipeRecyclerPanelBinding(LinearLayout root, RecyclerView list, SwipeRefreshLayout refresh) {
        this.root = root;
        this.list = list;
        this.refresh = refresh;
    }

}
