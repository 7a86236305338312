/*
 * Receives results for the attendances activity and applies them to its views. The mode fixed at
 * construction decides how the result object is read. Mode 0 treats it as the list of children and
 * fills the child spinner. Mode 1 treats it as reports and either appends them or rebuilds the
 * attendance adapter. Mode 2 treats it as a signature update and patches one row, and any other
 * mode treats it as a message resource id. Every branch passes the value to the ErrorStateObserver
 * superclass before it touches the activity's state.
 */
package app.attendance.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.norrotia.ChildSpnAdapter;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.ChildrenAttendancesBinding;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AttendanceResultCallback extends ErrorStateObserver {

    /**
     * Chooses how onUnknownError casts and uses its argument, and which path updateList takes; it
     * never changes after construction.
     */
    public final int mode;
    public final ChildrenAttendancesActivity activity;

    public AttendanceResultCallback(ChildrenAttendancesActivity activity, int i) {
        super(activity);
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object obj) {

        int mode = this.mode;
        ChildrenAttendancesActivity childrenAttendancesActivity = this.activity;
        // Starts true and is cleared only in the default branch when the message is anything other
        // than the success message.
        boolean reload = true;
        switch (mode) {
            case 0:
                updateList((List) obj);
                return;
            case 1:
                updateList((List) obj);
                return;
            case 2:
                UpdateAttendanceResult updateAttendanceResult = (UpdateAttendanceResult) obj;
                super.onUnknownError(updateAttendanceResult);
                // A null update stops here, after the superclass has seen it.
                if (updateAttendanceResult == null) {
                    return;
                }
                childrenAttendancesActivity.showErrorCode(StringResources.your_signature_recorded);
                // The adapter is normally created by the mode 1 path of updateList; if it is still
                // null here, the code throws instead of continuing.
                UpcomingDaysAdapter upcomingDaysAdapter = childrenAttendancesActivity.attendanceAdapter;
                if (upcomingDaysAdapter == null) {
                    tb1.D("attendanceAdapter");
                    throw null;
                }
                String attendanceId = updateAttendanceResult.attendanceId;
                tb1.g("id", attendanceId);
                String signature = updateAttendanceResult.signature;
                tb1.g("signature", signature);
                List list = upcomingDaysAdapter.originalList;
                Integer position = null;
                // Linear search for the first report whose reportId equals the returned
                // attendanceId. For example, ids [a, b, c] with attendanceId b give index 1, and
                // no match leaves index at -1.
                if (list != null) {
                    Iterator it = list.iterator();
                    int index = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            index = -1;
                            break;
                        }
                        ReportModel reportModel = (ReportModel) it.next();
                        if (tb1.a(reportModel.reportId, attendanceId)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    position = Integer.valueOf(index);
                }
                // No list or no matching report means no visible row refers to this attendance, so
                // nothing is changed.
                if (position == null || position.intValue() < 0) {
                    return;
                }
                // The same signature is written to both the in and out fields of the matched
                // report, then only that row is redrawn.
                ReportModel reportModel2 = (ReportModel) upcomingDaysAdapter.originalList.get(position.intValue());
                reportModel2.getClass();
                reportModel2.signatureIn = signature;
                ReportModel reportModel3 = (ReportModel) upcomingDaysAdapter.originalList.get(position.intValue());
                reportModel3.getClass();
                reportModel3.signatureOut = signature;
                upcomingDaysAdapter.notifyItemChanged(position.intValue());
                return;
            default:
                Integer messageId = (Integer) obj;
                super.onUnknownError(messageId);
                if (messageId == null) {
                    return;
                }
                // For example, msg_not_attendance_success keeps reload true, so the message is
                // shown and loadAttendances(0) runs; any other id is only shown.
                if (messageId.intValue() != StringResources.msg_not_attendance_success) {
                    reload = false;
                }
                childrenAttendancesActivity.showErrorCode(messageId.intValue());
                if (reload) {
                    childrenAttendancesActivity.loadAttendances(0);
                    return;
                }
                return;
        }
    }


    /**
     * Runs only from onUnknownError in modes 0 and 1, with the list it was given.
     */
    public final void updateList(List list) {
        ChildrenAttendancesActivity childrenAttendancesActivity = this.activity;
        int mode = this.mode;
        // Mode 1 handles a list of reports; mode 0 skips to the children-spinner code at the end.
        if (mode != 0) {
            super.onUnknownError(list);
            int defaultIndex = ChildrenAttendancesActivity.defaultIndex;
            SwipeRefreshLayout swipeRefresh = ((ChildrenAttendancesBinding) childrenAttendancesActivity.getBinding()).swipeRefresh;
            // Stops the pull-to-refresh indicator whether or not any data arrived.
            swipeRefresh.setRefreshing(false);
            if (list != null) {
                // While paging, the new reports are appended to the existing list and the existing
                // adapter is told that everything changed. The RecyclerView keeps its adapter
                // instance.
                if (childrenAttendancesActivity.isPaging) {
                    childrenAttendancesActivity.reports.addAll((Collection) list);
                    ChildrenAttendancesActivity.updateCalendarDates(childrenAttendancesActivity);
                    RecyclerView.Adapter adapter = childrenAttendancesActivity.attendanceAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        tb1.D("attendanceAdapter");
                        throw null;
                    }
                }
                // On a fresh load, rows get swipe mode 3 only when the filter spinner shows the
                // upcoming-attendance label; otherwise they get mode 0.
                boolean areEqual = tb1.a(((ChildrenAttendancesBinding) childrenAttendancesActivity.getBinding()).spinner.getSelectedItem().toString(), childrenAttendancesActivity.getString(StringResources.upcoming_attendance));
                ChildrenAttendancesBinding binding2 = (ChildrenAttendancesBinding) childrenAttendancesActivity.getBinding();
                binding2.revAttendances.setSwipeMode(areEqual ? 3 : 0);
                // The received list replaces reports wholesale, and it must really be an ArrayList
                // or this cast throws.
                childrenAttendancesActivity.reports = (ArrayList) list;
                String selectedItem = ((ChildrenAttendancesBinding) childrenAttendancesActivity.getBinding()).spinner.getSelectedItem().toString();
                // The new adapter is built from the current filter text and the new reports. The
                // calendar dates are refreshed before the adapter is attached to the RecyclerView.
                childrenAttendancesActivity.attendanceAdapter = new UpcomingDaysAdapter(childrenAttendancesActivity, selectedItem, childrenAttendancesActivity.reports);
                ChildrenAttendancesActivity.updateCalendarDates(childrenAttendancesActivity);
                ChildrenAttendancesBinding binding3 = (ChildrenAttendancesBinding) childrenAttendancesActivity.getBinding();
                UpcomingDaysAdapter upcomingDaysAdapter = childrenAttendancesActivity.attendanceAdapter;
                if (upcomingDaysAdapter == null) {
                    tb1.D("attendanceAdapter");
                    throw null;
                }
                binding3.revAttendances.setAdapter(upcomingDaysAdapter);
                return;
            }
            return;
        }
        super.onUnknownError(list);
        Collection collection = (Collection) list;
        // A null or empty children list leaves the child spinner and childrenData untouched.
        if (collection == null || collection.isEmpty()) {
            return;
        }
        // Mode 0 builds a spinner adapter over the children with the item_spn_daily layout and
        // keeps it on the activity as childrenData.
        ChildSpnAdapter childSpnAdapter = new ChildSpnAdapter(LayoutIds.item_spn_daily, childrenAttendancesActivity, list);
        childrenAttendancesActivity.childrenData = childSpnAdapter;
        ChildrenAttendancesBinding binding4 = (ChildrenAttendancesBinding) childrenAttendancesActivity.getBinding();
        binding4.childSpinner.setAdapter(childrenAttendancesActivity.childrenData);
    }
}
