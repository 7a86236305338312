/*
 * Handles values delivered to an observer tied to a DailyInfoDetailActivity, with kind choosing
 * the payload type. Kind 0 takes a room list and gives it to the activity's daily info view,
 * together with a SpinnerSelectionListener built over the same list and activity. Any other kind
 * passes a DailyChildResult to the base handler, then shows the child's details.
 */
package app.dailyinfo2;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity;

import java.util.List;

import app.report.ui.DailyChildResult;
import u8.SpinnerSelectionListener;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.DailyInfoBinding;

public final class DailyInfoDetailCallback extends ErrorStateObserver {

    public final int kind;
    public final DailyInfoDetailActivity activity;

    @Override
    public final void onUnknownError(Object obj) {
        int i = 1;
        int i2 = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i2) {
            case 0:
                // Only this branch skips the base handler; a null list returns with the view
                // unchanged.
                List list = (List) obj;
                if (list != null) {
                    ((DailyInfoBinding) baseActivity.getBinding()).dailyInfoView.setRooms(list, new SpinnerSelectionListener(i, list, baseActivity));
                    return;
                }
                return;
            default:
                DailyChildResult dailyChildResult = (DailyChildResult) obj;
                super.onUnknownError(dailyChildResult);
                // Both the result and its child must be non-null before the details are replaced;
                // either being null leaves the view as it was.
                if ((dailyChildResult != null ? dailyChildResult.child : null) != null) {
                    ((DailyInfoBinding) baseActivity.getBinding()).dailyInfoView.setDetails(dailyChildResult.child);
                    return;
                }
                return;
        }
    }

    public DailyInfoDetailCallback(DailyInfoDetailActivity dailyInfoDetailActivity, int i) {
        super(dailyInfoDetailActivity);
        this.kind = i;
        this.activity = dailyInfoDetailActivity;
    }
}
