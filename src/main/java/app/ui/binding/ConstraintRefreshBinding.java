/*
 * Inflates the staff news layout and binds its root ConstraintLayout, list and pull-to-refresh
 * container into one holder. inflate looks up the RecyclerView first and then the
 * SwipeRefreshLayout, and it builds the binding only when both are found. getView then returns the
 * inflated root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

public final class ConstraintRefreshBinding implements ViewProvider
{
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    
    public ConstraintRefreshBinding(final ConstraintLayout rootLayout, final RecyclerView recyclerView, final SwipeRefreshLayout refreshLayout) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    
    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }

    /**
     * Inflates the staff news screen; a missing view fails with the name of its id.
     */
    public static ConstraintRefreshBinding inflate(final LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller decides where the returned
        // root goes.
        final View rootView = inflater.inflate(LayoutIds.activity_staff_news, null, false);
        // id always holds the most recently requested id, so the exception below names the first
        // view that was not found.
        int id = ViewIds.staff_news_recycler_view;
        final RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView != null) {
            id = ViewIds.staff_news_refresh_view;
            final SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout != null) {
                // The root is cast to ConstraintLayout; a layout with any other root type fails
                // here with a ClassCastException.
                return new ConstraintRefreshBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
