/*
 * Handles HandOverActivity view model results, with callbackType choosing how the data is read.
 * Type 0 fills the child spinner from a list of users; any other type handles a submission result
 * held in a BaseEntity. Each branch hands the data to ErrorStateObserver first.
 */
package app.handover;

import android.widget.Spinner;

import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.handover.HandOverActivity;

import com.google.android.gms.internal.ads.tb1;

import app.norrotia.ChildSpnAdapter;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.FormInputBinding;
import app.ui.util.ViewUtils;

import java.util.List;

public final class HandOverCallback extends ErrorStateObserver {
    public final HandOverActivity activity;
    public final int callbackType;

    public HandOverCallback(final HandOverActivity activity, int callbackType) {
        super(activity);
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object data) {
        switch (callbackType) {
            case 0:
                List users = (List) data;
                super.onUnknownError(users);
                // With a null or empty list the activity finishes instead of showing an empty
                // spinner.
                if (users != null && !users.isEmpty()) {
                    // The list is stored on the activity before the adapter is built, because the
                    // adapter is given activity.users.
                    activity.users = users;
                    final ChildSpnAdapter adapter =
                            new ChildSpnAdapter(LayoutIds.item_spn_daily, activity, activity.users);
                    ((Spinner) ((FormInputBinding) activity.getBinding()).toolbar.fourthView).setAdapter(adapter);
                } else {
                    activity.finish();
                }
                break;
            default:
                BaseEntity result = (BaseEntity) data;
                super.onUnknownError(result);
                // Only the result "no_children_attending" shows a dialog and keeps the screen
                // open. Any other result, a null entity included, shows the thank-you message and
                // closes the activity.
                if (tb1.a(result != null ? result.getResult() : null, "no_children_attending")) {
                    final String msg = activity.getString(StringResources.handover_no_child_attendance);
                    ViewUtils.showMessageDialog(activity, msg);
                } else {
                    activity.showErrorCode(StringResources.thank_you_for_submit_detail);
                    activity.finish();
                }
                break;
        }
    }
}
