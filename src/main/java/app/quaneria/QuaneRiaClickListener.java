/*
 * Dispatches clicks on the centre check-in screen by clickType. 0 closes the activity's alert
 * dialog, 2 enables the check-in text button only when the checkbox is ticked and the signature is
 * not empty, 1 sends a check-in or check-out request, and any other value uploads the drawn
 * signature. The two request paths read centre, user and token values from UserSession and hand
 * the view model's work to a flow. Results go to CheckInFlowCollector or SignatureFlowCollector,
 * not back to this listener.
 */
package app.quaneria;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;

import flow.ApiCallFlow;
import app.sync.CentreCheckCoroutine;
import app.sync.DataRequests;
import app.ui.binding.ActivityQuaneRiaBinding;
import app.ui.util.ThemeDefaults;

import au.com.dortelio.ui.centercheckin.QuaneRiaActivity;
import au.com.dortelio.ui.centercheckin.QuaneRiaViewModel;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import session.UserSession;
public final class QuaneRiaClickListener implements View.OnClickListener {

    private final int clickType;

    private final QuaneRiaActivity activity;



    public QuaneRiaClickListener(QuaneRiaActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        QuaneRiaActivity activity = this.activity;
        switch (clickType) {

            case 0: {
                // A null dialog means none has been created, and then the click does nothing.
                Dialog dialog = activity.alertDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                ((CustomClickTextView) ((ActivityQuaneRiaBinding) activity.getBinding()).layoutCheckIn.primaryView).setEnabled(((CustomCheckbox) ((ActivityQuaneRiaBinding) activity.getBinding()).layoutCheckIn.secondaryView).isChecked() && !((SignatureView) ((ActivityQuaneRiaBinding) activity.getBinding()).layoutCheckIn.quaternaryView).isEmpty());
                return;
            }

            case 1: {
                // Check-in/check-out button clicked
                QuaneRiaViewModel model = activity.getViewModel();
                // The selected state is set by QuaneRiaObserver from the last result, so it tells
                // the request whether the user is currently checked in.
                boolean isCheckedIn = ((ActivityQuaneRiaBinding) activity.getBinding()).checkInButton.isSelected();
                UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
                String centreId = UserSession.getCentreId();
                String userId = UserSession.getUserId();
                String token = UserSession.getToken();
                String staffName = userSession.getStaffName();
                String accountType = UserSession.getAccountType();
                DataRequests dataRequests = model.userPrefs;
                // The block only bundles the session values with the current state; it runs once
                // it is wrapped in ApiCallFlow below.
                CentreCheckCoroutine checkInBlock = new CentreCheckCoroutine(
                        dataRequests,
                        isCheckedIn,
                        centreId,
                        userId,
                        token,
                        staffName,
                        "",
                        accountType,
                        null
                );
                j3_2.u(j3_2.w(new ApiCallFlow(checkInBlock), new CheckInFlowCollector(model, null)), e_2.G(model));

                return;
            }


            default: {
                // Sign out confirmation button clicked
                activity.showLoading();

                // The bitmap comes from the same signature pad that case 2 checks for emptiness
                // before enabling the button.
                Bitmap signatureBitmap = ((SignatureView) ((ActivityQuaneRiaBinding) activity.getBinding()).layoutCheckIn.quaternaryView).getSignaturePad().getSignatureBitmap();
                QuaneRiaViewModel model = activity.getViewModel();
                tb1.d(signatureBitmap);

                UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
                String centreId = UserSession.getCentreId();
                String userId = UserSession.getUserId();
                String staffId = UserSession.getStaffId();
                String token = UserSession.getToken();

                // The upload sends the user, staff and centre ids, the token and the bitmap, and
                // SignatureFlowCollector receives the outcome.
                j3_2.u(j3_2.w(model.client.saveImage(
                        false, "", userId, staffId, centreId, token, signatureBitmap
                ), new SignatureFlowCollector(model, null)), e_2.G(model));
                return;
            }
        }
    }
}
