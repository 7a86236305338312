/*
 * Inflates the child attendances layout without a parent and looks up every view by id once, in
 * the constructor, keeping them in final fields. The filter spinner, the children spinner and the
 * refresh layout are each stored under two names that hold the same object, so a listener or state
 * set through either name acts on one view. getView hands back the inflated root for the caller to
 * attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CalendarView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

/**
 * Binding of a child's attendances screen (activity_children_attendances): the filter spinner
 * (also spinner), the children spinner (also childSpinner) and its line, the calendar, and the
 * attendance list in its refresh layout (also swipeRefresh).
 */
public final class ChildrenAttendancesBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Spinner spnFilter;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Spinner spnChildren;
    @NonNull
    public final Spinner childSpinner;
    @NonNull
    public final View lineChildren;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final SwipeListView revAttendances;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Private, so inflate is the only way to build one; every lookup searches the tree under root,
     * and a view whose real type differs from its field fails with ClassCastException at its
     * assignment.
     */
    private ChildrenAttendancesBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.spnFilter = root.findViewById(ViewIds.spn_filter);
        this.spinner = spnFilter;
        this.spnChildren = root.findViewById(ViewIds.spn_children);
        this.childSpinner = spnChildren;
        this.lineChildren = root.findViewById(ViewIds.line_children);
        this.calendarView = root.findViewById(ViewIds.calendar_view);
        this.revAttendances = root.findViewById(ViewIds.rev_attendances);
        this.refreshLayout = root.findViewById(ViewIds.refresh_layout);
        this.swipeRefresh = refreshLayout;
    }

    @NonNull
    public static ChildrenAttendancesBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes from the XML
        // are not turned into layout params, so its size comes from whatever container later adds
        // it.
        View root = inflater.inflate(LayoutIds.activity_children_attendances, null, false);
        // The cast holds only while the layout's root element is a LinearLayout; any other root
        // throws ClassCastException here.
        return new ChildrenAttendancesBinding((LinearLayout) root);
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
