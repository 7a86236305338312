/*
 * Holds a LinearLayout root with a RecyclerView and the SwipeRefreshLayout paired with it, all
 * supplied by the caller; getView returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

public final class SwipeRecyclerBinding2 implements ViewProvider {
    public final LinearLayout root;

    public final RecyclerView list;

    public final SwipeRefreshLayout refresh;

    public SwipeRecyclerBinding2(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        list = recyclerView;
        refresh = swipeRefreshLayout;
    }

    @Override
    public View getView() {
        return root;
    }
}
