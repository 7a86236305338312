/*
 * Holds final references to the buy-swap-sell screen's root, filter bar, list, pull-to-refresh
 * wrapper and filter label. It has no lookup of its own, so whoever constructs it must supply
 * every view, and getView hands back the root.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the activity_buy_swap_sell layout.
 */
public final class ActivityBuySwapSellBinding implements ViewProvider {
    public final RelativeLayout root;

    public final RelativeLayout filterLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public final CustomTextView filterText;

    /**
     * Stores the arguments as given, with no null checks.
     */
    public ActivityBuySwapSellBinding(RelativeLayout root, RelativeLayout filterLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, CustomTextView filterText) {
        this.root = root;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.filterText = filterText;
    }

    @Override
    public View getView() {
        return root;
    }
}
