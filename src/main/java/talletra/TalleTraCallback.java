/*
 * Observer tied to the booking activity, with two behaviours chosen by kind. Kind 0 receives a
 * list of CasualModel and installs a new casual-mode EventListFragment on the activity's swipe
 * list. Any other kind receives a CancelBookingResult and shows either a success message,
 * formatted with the attendance date, or an error string. Both paths pass the data to the parent's
 * onUnknownError before their own work.
 */
package talletra;

import au.com.dortelio.domain.model.CasualModel;
import au.com.dortelio.ui.talletra.TalleTraActivity;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.SwipeListBinding;
import app.norrotia.CancelBookingResult;

import com.google.android.gms.internal.ads.tb1;

import text.StringUtils;

import java.util.List;

import app.resources2.StringResources;

public final class TalleTraCallback extends ErrorStateObserver {
    public final int kind;
    public final TalleTraActivity activity;

    /**
     * kind 0 handles a booking list; any other value handles a cancellation result.
     */
    public TalleTraCallback(TalleTraActivity activity, int kind) {
        super(activity);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object data) {
        String message;
        switch (this.kind) {
            case 0:
                // The data must be a List of CasualModel; each delivery replaces the adapter
                // rather than updating the old one.
                List<CasualModel> list = (List<CasualModel>) data;
                super.onUnknownError(list);
                int DEFAULT_FLAG;
                DEFAULT_FLAG = TalleTraActivity.DEFAULT_FLAG;
                // The activity's binding must be a SwipeListBinding, or this cast throws.
                SwipeListBinding binding = (SwipeListBinding) this.activity.getBinding();
                EventListFragment adapter = new EventListFragment(0, activity, list);
                binding.swipeList.setAdapter(adapter);
                break;
            default:
                CancelBookingResult item = (CancelBookingResult) data;
                super.onUnknownError(item);
                // A null result is treated the same as a failed cancellation.
                if (item != null && item.success) {
                    // -1 is Activity.RESULT_OK, set only on successful cancellation so the caller
                    // can tell the booking was cancelled.
                    this.activity.setResult(-1);
                    Object[] localObj = new Object[]{item.attendanceDate};
                    String tr = this.activity.getString(StringResources.cancel_casual_success);
                    tb1.f("getString(...)", tr);
                    // The success string is formatted with one argument, the attendance date of
                    // the cancelled booking.
                    message = StringUtils.format(localObj, 1, tr, "format(format, *args)");
                } else {
                    message = this.activity.getString(StringResources.cancel_casual_error);
                    tb1.d(message);
                }
                this.activity.showMessage(message);
                break;
        }
    }
}
