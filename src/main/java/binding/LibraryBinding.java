/*
 * Keeps the library screen's views as given and exposes the filter text a second time as
 * titleView; getView gives the root.
 */
package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

/**
 * Views of the activity_library layout.
 */
public final class LibraryBinding implements ViewProvider {
    public final ConstraintLayout root;

    public final CustomImageButton imvDown;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final SearchView searchView;

    public final CustomTextView filterText;

    public final CustomTextView emptyView;

    /** The filter text, which shows the title of the chosen filter. */
    public final CustomTextView titleView;

    /**
     * Takes seven views; titleView has no parameter of its own.
     */
    public LibraryBinding(ConstraintLayout root, CustomImageButton imvDown, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, SearchView searchView, CustomTextView filterText, CustomTextView emptyView) {
        this.root = root;
        this.imvDown = imvDown;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
        this.filterText = filterText;
        this.emptyView = emptyView;
        // titleView is the filterText object itself, so text set through either name shows in the
        // same view.
        this.titleView = filterText;
    }

    @Override
    public View getView() {
        // Returns the root constraint layout.
        return root;
    }
}
