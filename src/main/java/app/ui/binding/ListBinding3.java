/*
 * Holds a list screen's root LinearLayout together with its RecyclerView and SwipeRefreshLayout,
 * and getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

public final class ListBinding3 implements ViewProvider {
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout root;

    /**
     * The parameter order is root, recyclerView, refreshLayout, which differs from the field
     * declaration order.
     */
    public ListBinding3(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getView() {
        return this.root;
    }
}
