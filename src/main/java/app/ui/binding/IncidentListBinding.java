/*
 * Wraps the incident list layout so callers reach its views as final fields. inflate builds the
 * view tree without a parent and passes its root to the constructor, which finds the filter row,
 * its label, the swipe list and the refresh container by id once. Every later access reuses those
 * same view objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

/**
 * Views of the incident list screen: the status filter, the refreshable swipe list of reports.
 */
public final class IncidentListBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final CustomTextView filterText;

    @NonNull
    public final SwipeListView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public IncidentListBinding(@NonNull LinearLayout root) {
        this.root = root;
        // Ids are searched only under root, so each one must belong to the layout that was
        // inflated or passed in.
        this.filterLayout = root.findViewById(ViewIds.incident_list_ll_filter);
        this.filterText = root.findViewById(ViewIds.incident_list_tv_filter);
        this.recyclerView = root.findViewById(ViewIds.incident_list_rv);
        this.refreshLayout = root.findViewById(ViewIds.incident_list_srl);
    }

    @NonNull
    public static IncidentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root's layout_ attributes are not applied, and
        // the caller must add getView() to a container itself. The cast below requires the
        // layout's top view to be a LinearLayout.
        View root = inflater.inflate(LayoutIds.activity_incident_list, null, false);
        return new IncidentListBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
