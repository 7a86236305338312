/*
 * Holds a root LinearLayout, its RecyclerView and the SwipeRefreshLayout around the list, all
 * passed in ready-made. getView returns the root so the whole screen is attached at once, while
 * callers drive refreshing and the list through the other two fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

public final class RefreshListBinding implements ViewProvider {
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(final LinearLayout rootLayout, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}
