/*
 * A holder given its views already found; it stores them and returns the root linear layout
 * through getView.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the activity_child_document layout.
 */
public final class ActivityChildDocumentBinding implements ViewProvider {
    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final CustomTextView tvEmpty;

    /**
     * Stores each view as given; nothing is looked up or checked, so the caller must pass this
     * layout's views.
     */
    public ActivityChildDocumentBinding(LinearLayout root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, CustomTextView tvEmpty) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
    }

    @Override
    public View getView() {
        // ViewProvider callers receive the root linear layout.
        return root;
    }
}
