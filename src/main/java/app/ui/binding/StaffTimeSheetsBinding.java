/*
 * Inflates the staff time-sheets fragment layout and collects its progress bar, recycler view and
 * swipe-refresh layout. The lookups run in a fixed order, and the first missing view ends them
 * with a NullPointerException naming its id. The toolbar view must also exist; it is passed to
 * ToolbarBinding.bind, but the result is not kept. getView returns the RelativeLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;
import views.ViewFinder;

public final class StaffTimeSheetsBinding implements ViewProvider {
    public final RelativeLayout root;

    public final ProgressBar fmStaffTimeSheetsBar;

    public final RecyclerView fmStaffTimeSheetsRv;

    public final SwipeRefreshLayout fmStaffTimeSheetsSrl;

    public StaffTimeSheetsBinding(RelativeLayout root, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        fmStaffTimeSheetsBar = progressBar;
        fmStaffTimeSheetsRv = recyclerView;
        fmStaffTimeSheetsSrl = swipeRefreshLayout;
    }

    public static StaffTimeSheetsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup supplies layout parameters for the root without the root being attached to it.
        View inflate = layoutInflater.inflate(LayoutIds.fragment_staff_time_sheets, viewGroup, false);
        // id always holds the last id looked up; with the refresh layout missing, the exception
        // names fm_staff_time_sheets_srl.
        int id = ViewIds.fm_staff_time_sheets_bar;
        ProgressBar fmStaffTimeSheetsBar = (ProgressBar) ViewFinder.findChildViewById(id, inflate);
        if (fmStaffTimeSheetsBar != null) {
            id = ViewIds.fm_staff_time_sheets_rv;
            RecyclerView fmStaffTimeSheetsRv = (RecyclerView) ViewFinder.findChildViewById(id, inflate);
            if (fmStaffTimeSheetsRv != null) {
                id = ViewIds.fm_staff_time_sheets_srl;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, inflate);
                if (refreshLayout != null) {
                    id = ViewIds.layout_toolbar;
                    View toolbarView = ViewFinder.findChildViewById(id, inflate);
                    if (toolbarView != null) {
                        // The returned ToolbarBinding is not stored, so the toolbar cannot be
                        // reached through this binding's fields.
                        ToolbarBinding.bind(toolbarView);
                        return new StaffTimeSheetsBinding((RelativeLayout) inflate, fmStaffTimeSheetsBar, fmStaffTimeSheetsRv, refreshLayout);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public View getView() {
        return root;
    }
}
