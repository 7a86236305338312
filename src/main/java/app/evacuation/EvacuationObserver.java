/*
 * Reacts to the evacuation screen's two results through the onUnknownError hook, each time after
 * the base ErrorStateObserver handling. In mode 0 it stores the loaded user list on the activity,
 * runs filterByHeadCount, reveals the content and action layouts and sets the signature hint. In
 * any other mode, a result passing the check against TRUE disables the submit button and shows a
 * success message.
 */
package app.evacuation;

import android.view.View;

import au.com.dortelio.ui.evacuation.EvacuationActivity;

import app.ui.base.ErrorStateObserver;
import databinding.EvacuationBinding;
import app.resources2.StringResources;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class EvacuationObserver extends ErrorStateObserver {
    public final EvacuationActivity activity;
    // 0: user list loaded, otherwise: submit result
    public final int mode;

    public EvacuationObserver(EvacuationActivity activity, int mode) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object value) {
        switch (mode) {
            case 0: {
                List userList = (List) value;
                super.onUnknownError(userList);
                activity.setUserList((List) userList);
                EvacuationActivity.filterByHeadCount(activity);
                ((EvacuationBinding) activity.getBinding()).contentLayout.setVisibility(View.VISIBLE);
                ((EvacuationBinding) activity.getBinding()).actionLayout.setVisibility(View.VISIBLE);
                ((EvacuationBinding) activity.getBinding()).signatureInput.setHint(StringResources.signature);
            } break;
            default: {
                Boolean success = (Boolean) value;
                super.onUnknownError(success);
                // A result that fails this check against TRUE leaves the submit button enabled and
                // shows nothing.
                if (tb1.a(success, Boolean.TRUE)) {
                    ((EvacuationBinding) activity.getBinding()).submitButton.setEnabled(false);
                    activity.showErrorCode(StringResources.successfully_submitted);
                }
            } break;
        }

    }
}
