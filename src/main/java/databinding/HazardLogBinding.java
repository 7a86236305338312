/*
 * Keeps the hazard log screen's log-out button, list and pull-to-refresh wrapper as final fields
 * that the caller sets once. getView returns the LinearLayout root so that the screen can be
 * installed through the ViewProvider contract.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;

/**
 * Views of the activity_hazard_log layout.
 */
public final class HazardLogBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomClickTextView btnLogOut;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public HazardLogBinding(LinearLayout root, CustomClickTextView btnLogOut, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.btnLogOut = btnLogOut;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getView() {
        return root;
    }
}
