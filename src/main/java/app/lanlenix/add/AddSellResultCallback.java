/*
 * Reacts to the outcome of saving a sell item on AddSellItemActivity by toggling its loading view
 * and showing errors or a success message. Both kinds behave alike except for the success text:
 * kind 0 shows item_will_be_approved and any other kind shows updated. On success the activity
 * finishes.
 */
package app.lanlenix.add;

import au.com.dortelio.ui.lanlenix.add.AddSellItemActivity;

import app.resources2.StringResources;

import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.tb1;

public final class AddSellResultCallback extends ErrorStateObserver {

    public final int kind;

    public final AddSellItemActivity activity;

    public AddSellResultCallback(AddSellItemActivity addSellItemActivity, int n) {
        super(addSellItemActivity);
        kind = n;
        activity = addSellItemActivity;
    }

    @Override
    public final void onErrorCode(int errorCode) {
        switch (kind) {
            case 0:
                activity.showErrorCode(errorCode);
                AddSellItemActivity.hideLoadingView(activity);
                return;
            default:
                activity.showErrorCode(errorCode);
                AddSellItemActivity.hideLoadingView(activity);
                return;
        }
    }

    @Override
    public final void onErrorMessage(String message) {
        switch (kind) {
            case 0:
                tb1.g("message", message);
                AddSellItemActivity.hideLoadingView(activity);
                activity.showMessage(message);
                return;
            default:
                tb1.g("message", message);
                AddSellItemActivity.hideLoadingView(activity);
                activity.showMessage(message);
                return;
        }
    }

    @Override
    public final void onAuthRequired() {
        switch (kind) {
            case 0:
                AddSellItemActivity.showLoadingView(activity);
                return;
            default:
                AddSellItemActivity.showLoadingView(activity);
                return;
        }
    }

    @Override
    public final void onUnknownError(Object obj) {
        switch (kind) {
            case 0:
                handleResult((Boolean) obj);
                return;
            default:
                handleResult((Boolean) obj);
                return;
        }
    }

    public final void handleResult(Boolean bool) {
        switch (kind) {
            case 0:
                // Calls the base class version rather than this override, so handleResult is not
                // entered again. The loading view is then hidden whatever the result.
                super.onUnknownError(bool);
                AddSellItemActivity.hideLoadingView(activity);
                // Only when the check against Boolean.TRUE passes are the message shown and the
                // activity finished. False or null leaves the screen open with the loading view
                // hidden.
                if (tb1.a(bool, Boolean.TRUE)) {
                    activity.showErrorCode(StringResources.item_will_be_approved);
                    activity.finish();
                    return;
                }
                return;
            default:
                super.onUnknownError(bool);
                AddSellItemActivity.hideLoadingView(activity);
                if (tb1.a(bool, Boolean.TRUE)) {
                    activity.showErrorCode(StringResources.updated);
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
