/*
 * Holds a root LinearLayout with a RecyclerView and a SwipeRefreshLayout, stored unchanged and
 * unchecked. getView returns the root, so refresh and list behavior are wired through the fields
 * by whoever builds and uses this holder.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

public final class RefreshListBinding2 implements ViewProvider {
    public final LinearLayout root;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresh;
    public RefreshListBinding2(final LinearLayout rootView, final RecyclerView list, final SwipeRefreshLayout refresh) {
        this.root = rootView;
        this.list = list;
        this.refresh = refresh;
    }
    
    @Override
    public final View getView() {
        return root;
    }
}
