/*
 * Holds the home timeline's views, passed in already found, and exposes the root both as rootView
 * and through getView; it looks nothing up and checks no arguments.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

/**
 * Holds the home timeline: the filter bar, the search view, the post list with its refresh layout and the loading placeholder.
 */
public final class HomeFragmentBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout filterLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A separate field from recyclerView; after a pull it keeps its spinner showing until
     * setRefreshing(false) is called on it.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final SearchView searchView;

    /**
     * A ViewStub can be inflated only once: inflate() removes the stub from the hierarchy, a
     * second call throws IllegalStateException, and this field keeps pointing at the detached
     * stub, so the inflated placeholder must be kept from inflate()'s return value.
     */
    @NonNull
    public final ViewStub shimmerStub;

    @NonNull
    public final CustomTextView filterText;

    public HomeFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout filterLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull SearchView searchView,
            @NonNull ViewStub shimmerStub,
            @NonNull CustomTextView filterText) {
        this.rootView = rootView;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.shimmerStub = shimmerStub;
        this.filterText = filterText;
    }

    @Override
    @NonNull
    public View getView() {
        return rootView;
    }
}
