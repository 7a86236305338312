/*
 * Inflates the parent news screen and checks for its recycler view and its swipe-refresh layout
 * before building the binding; getView returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

public final class SwipeRecyclerPanelBinding implements ViewProvider {
    public final LinearLayout root;

    public final RecyclerView list;

    public final SwipeRefreshLayout refresh;

    @Override
    public View getView() {
        return root;
    }
    public SwipeRecyclerPanelBinding(LinearLayout root, RecyclerView list, SwipeRefreshLayout refresh) {
        this.root = root;
        this.list = list;
        this.refresh = refresh;
    }

    /**
     * Inflates the parent news screen; a missing view fails with the name of its id.
     */
    public static SwipeRecyclerPanelBinding inflate(LayoutInflater inflater) {
        // A null parent means the root comes back unattached and without layout parameters taken
        // from a parent.
        View rootView = inflater.inflate(LayoutIds.activity_parent_news, null, false);
        // Lookups use findViewById on the root, and id is updated before each one; if the refresh
        // view is missing, the message carries the resource name of parent_news_refresh_view.
        int id = ViewIds.parent_news_recycler_view;
        RecyclerView list = rootView.findViewById(id);
        if (list != null) {
            id = ViewIds.parent_news_refresh_view;
            SwipeRefreshLayout refresh = rootView.findViewById(id);
            if (refresh != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported ahead of a wrong root type.
                return new SwipeRecyclerPanelBinding((LinearLayout) rootView, list, refresh);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
