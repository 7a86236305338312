/*
 * Observer for AttendanceDetailActivity with two roles chosen by mode. Mode 0 fills the report
 * view's room spinner and reacts only to the invalid-user error code by logging out. Any other
 * mode hands errors and data to the base ErrorStateObserver first and then fills the report
 * details. Incoming data arrives through onUnknownError, which forwards it to populateViews in
 * every mode, and populateViews does the real split by mode.
 */
package u8;

import au.com.dortelio.ui.attendancedetail.AttendanceDetailActivity;
import au.com.dortelio.ui.base.BaseActivity;

import app.resources2.StringResources;

import java.util.List;

import app.ui.binding.AttendanceBinding;

import app.ui.base.ErrorStateObserver;

public final class AttendanceDataCallback extends ErrorStateObserver {
    public final AttendanceDetailActivity activity;
    /**
     * 0 selects the room-list role; any other value selects the report-details role.
     */
    public final int mode;

    public AttendanceDataCallback(AttendanceDetailActivity attendanceDetailActivity, int i) {
        super(attendanceDetailActivity);

        this.activity = attendanceDetailActivity;
        this.mode = i;
    }


    @Override
    public final void onUnknownError(Object obj) {
        int activityMode = this.mode;
        // Both branches do the same thing, so mode only matters inside populateViews.
        switch (activityMode) {
            case 0:
                populateViews((List) obj);
                return;
            default:
                populateViews((List) obj);
                return;
        }
    }

    @Override
    public final void onErrorCode(int errorCode) {
        int activityMode = this.mode;

        // In mode 0, error codes other than invalid_user are dropped and never reach the
        // superclass.
        if (activityMode != 0) {
            super.onErrorCode(errorCode);
        } else if (errorCode == StringResources.invalid_user) {
            activity.logout();
        }
    }

    public final void populateViews(List data) {
        int activityMode = mode;
        BaseActivity baseActivity = activity;
        if (activityMode != 0) {

            // Only non-zero modes let the base observer see the data, and they do so before the
            // null check, so the base observer also receives null.
            super.onUnknownError(data);

            if (data == null) {
                return;
            }

            int index = AttendanceDetailActivity.initialIndex;

            ((AttendanceBinding) baseActivity.getBinding()).reportView.setDetails(data);
        } else {

            if (data == null) {
                return;
            }
            int index2 = AttendanceDetailActivity.initialIndex;

            AttendanceBinding binding2 = (AttendanceBinding) baseActivity.getBinding();
            // Kind 0 makes the listener put the chosen room id on the report view and reload
            // attendance whenever the spinner selection changes.
            SpinnerSelectionListener listener = new SpinnerSelectionListener(0, data, baseActivity);

            binding2.reportView.setRooms(data, listener);
        }
    }
}
