package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

public final class ConstraintRefreshBinding implements ViewProvider
{
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    
    /**
     * Root, list and refresh layout are stored without being checked.
     */
    public ConstraintRefreshBinding(final ConstraintLayout rootLayout, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public final View getView() {
        // Returns the ConstraintLayout root rather than the SwipeRefreshLayout.
        return (View)this.rootLayout;
    }
}
