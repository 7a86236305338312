/*
 * Observer for the sunscreen detail screen whose mode, fixed at construction, picks how each
 * callback reacts. Mode 0 fills the room spinner from a delivered list and reacts only to the
 * invalid-user error code. Mode 1 stores and shows a delivered list of items. Any other mode
 * treats the payload as a Boolean result, refreshing the view model when the check against TRUE
 * passes and showing a retry message otherwise. onUnknownError receives payloads and forwards the
 * list modes to showReportRooms.
 */
package app.ui.detail;

import android.widget.Spinner;

import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.RecyclerToolbarBinding;
import u8.SpinnerSelectionListener;
import app.resources2.StringResources;
import app.ui.util.ViewUtils;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class SunscreenDetailObserver extends ErrorStateObserver {
    public final int mode;
    public final SunscreenDetailActivity activity;

    public SunscreenDetailObserver(
        SunscreenDetailActivity sunscreenDetailActivity,
        int i
    ) {
        super(sunscreenDetailActivity);
        this.mode = i;
        this.activity = sunscreenDetailActivity;
    }

    public final void showReportRooms(List list) {
        Spinner reportListSpnRoom;
        switch (mode) {
            case 0:
                // A null list leaves the spinner untouched.
                if (list != null) {
                    reportListSpnRoom = (Spinner) ((RecyclerToolbarBinding) activity.getBinding()).reportList.reportListSpnRoom;
                    tb1.f("reportListSpnRoom", reportListSpnRoom);
                    ViewUtils.setupSpinner(activity, reportListSpnRoom, list, -1, new SpinnerSelectionListener(activity, list, 5));
                    return;
                }
                return;
            default:
                // Calls the superclass version, not this class's onUnknownError, so mode 1 does
                // not loop back into showReportRooms.
                super.onUnknownError(list);
                if (list != null) {
                    // items is replaced before showItems, so the activity's field matches what is
                    // displayed.
                    activity.items = list;
                    activity.showItems(list);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onErrorCode(int statusCode) {
        switch (mode) {
            case 0:
                if (statusCode == StringResources.invalid_user) {
                    activity.onInvalidUser();
                    return;
                }
                return;
            default:
                super.onErrorCode(statusCode);
                return;
        }
    }

    @Override
    public final void onUnknownError(Object obj) {
        switch (mode) {
            case 0:
                showReportRooms((List) obj);
                return;
            case 1:
                showReportRooms((List) obj);
                return;
            default:
                // The cast throws ClassCastException if a non-Boolean payload arrives in these
                // modes.
                Boolean bool = (Boolean) obj;
                super.onUnknownError(bool);
                boolean succeeded = true;
                if (!tb1.a(bool, Boolean.TRUE)) {
                    succeeded = false;
                }
                if (succeeded) {
                    this.activity.getViewModel().refresh();
                    return;
                }
                SunscreenDetailActivity sunscreenDetailActivity = this.activity;
                String string = sunscreenDetailActivity.getString(StringResources.error_try_again);
                tb1.f("getString(...)", string);
                ViewUtils.showMessage(sunscreenDetailActivity, string);
                return;
        }
    }
}
