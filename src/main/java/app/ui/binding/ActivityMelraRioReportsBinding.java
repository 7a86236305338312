/*
 * Inflates the parent's incident reports layout and finds its list, refresh layout, status filter
 * and empty text by id, keeping them as fields for the screen. Callers get a binding from inflate
 * or by passing an already inflated root to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomTextView;

/**
 * Views of the parent's incident reports screen: the status filter, the refreshable report list
 * and the empty-list text.
 */
public final class ActivityMelraRioReportsBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView melraRioReportsRv;

    @NonNull
    public final SwipeRefreshLayout melraRioReportsSrl;

    @NonNull
    public final Spinner melraRioReportsStatusSpn;

    @NonNull
    public final CustomTextView melraRioReportsTvEmpty;

    /**
     * Each field is found by id under root when the binding is made; the results are stored
     * without a check.
     */
    public ActivityMelraRioReportsBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.melraRioReportsRv = root.findViewById(ViewIds.parent_incident_reports_rv);
        this.melraRioReportsSrl = root.findViewById(ViewIds.parent_incident_reports_srl);
        this.melraRioReportsStatusSpn = root.findViewById(ViewIds.parent_incident_reports_status_spn);
        this.melraRioReportsTvEmpty = root.findViewById(ViewIds.parent_incident_reports_tv_empty);
    }

    @NonNull
    public static ActivityMelraRioReportsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is left unplaced for the caller, and its
        // layout_ attributes from the XML are not applied.
        View root = inflater.inflate(LayoutIds.activity_parent_incident_reports, null, false);
        // The layout's top view must be a LinearLayout, or this cast throws ClassCastException.
        return new ActivityMelraRioReportsBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
