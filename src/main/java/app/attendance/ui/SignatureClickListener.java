/*
 * Handles the submit button of a signature dialog in one of two setups chosen by kind, and the
 * untyped fields are cast differently in each. Kind 0 signs a child in for an attendance from the
 * attendances activity: it builds a request from the report and the user session, runs it on a
 * background dispatcher and collects the result through the activity's view model. Any other kind
 * uploads a signature for a child and date from a fragment. In both setups an empty signature pad
 * stops the handler, and the dialog is dismissed only after the request has been started.
 */
package app.attendance.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.d0_2;

import app.mibeno.MibeNoChildLoader;
import app.resources2.StringResources;
import app.ui.binding.MultiViewBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesViewModel;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildViewModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import flow.ApiCallFlow;

import session.UserSession;
import text.StringUtils;

public final class SignatureClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick, and with it the type each Object field is cast to.
     */
    public final int kind;
    /**
     * Kind 0 holds a SignatureView; any other kind holds a MultiViewBinding whose tertiaryView is
     * the signature pad.
     */
    public final Object target;
    /**
     * Kind 0 holds the ChildrenAttendancesActivity; any other kind holds the fragment that owns
     * the upload view model and user.
     */
    public final Object activity;
    /**
     * Kind 0 holds the ReportModel being signed; any other kind holds the child id string.
     */
    public final Object report;
    /**
     * Kind 0 holds the note edit text; any other kind holds the attendance date string.
     */
    public final Object input;
    public final AlertDialog dialog;

    public SignatureClickListener(Object target, Object activity, Object report, Object input, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
        this.report = report;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        int kind = this.kind;
        AlertDialog alertDialog = this.dialog;
        Object input = this.input;
        Object report = this.report;
        Object activity = this.activity;
        Object target = this.target;
        switch (kind) {
            case 0:
                SignatureView signatureView = (SignatureView) target;
                ChildrenAttendancesActivity childrenAttendancesActivity = (ChildrenAttendancesActivity) activity;
                ReportModel reportModel = (ReportModel) report;
                tb1.g("$signatureView", signatureView);
                tb1.g("this$0", childrenAttendancesActivity);
                tb1.g("$report", reportModel);
                tb1.g("$edtNote", (CustomEditText) input);
                // An unsigned pad shows an error and returns without dismissing, so the dialog
                // stays open for the user to sign.
                if (signatureView.isEmpty()) {
                    childrenAttendancesActivity.showErrorCode(StringResources.must_sign_signature);
                    return;
                }
                // The loading indicator is shown before the bitmap is taken and the request is
                // built.
                childrenAttendancesActivity.showLoading();
                Bitmap signatureBitmap = signatureView.getSignaturePad().getSignatureBitmap();
                ChildrenAttendancesViewModel viewModel = childrenAttendancesActivity.getViewModel();
                String childId = reportModel.childId;
                String note = String.valueOf(((CustomEditText) input).getText());
                String attendanceDate = reportModel.attendanceDate;
                tb1.d(signatureBitmap);
                tb1.g("childId", childId);
                tb1.g("roomId", reportModel.roomId);
                tb1.g("sessionOfCare", reportModel.sessionOfCare);
                tb1.g("feesMatrixId", reportModel.feesMatrixId);
                UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
                String centreId = UserSession.getCentreId();
                String userId = UserSession.getUserId();
                String token = userSession.getToken();
                String centreName = UserSession.getCentreName();
                d0_2 savedStateRepository = viewModel.savedState;
                SharedPreferences sharedPreferences = ViewUtils.prefs;
                // Missing preferences and a missing pref_user_type value both leave the user type
                // as an empty string.
                String userType = "";
                String storedUserType = sharedPreferences != null ? sharedPreferences.getString("pref_user_type", "") : null;
                if (storedUserType != null) {
                    userType = storedUserType;
                }
                // The last boolean before null is true only for a non-empty stored user type other
                // than "parent" (compared ignoring case). For example, "staff" gives true, while
                // "Parent" or "" give false. The flow runs on the background dispatcher and is
                // collected by ChildrenAttendancesThirdCollector.
                j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(new SignInAttendanceFlow(savedStateRepository, signatureBitmap, centreId, userId, token, childId, reportModel.roomId, reportModel.sessionOfCare, reportModel.feesMatrixId, attendanceDate, centreName, note, !(userType.length() == 0 || StringUtils.equalsIgnoreCase(userType, "parent", true)), null)), DispatcherHolder.background), new ChildrenAttendancesThirdCollector(viewModel, null)), com.bumptech.glide.e_2.G(viewModel));
                alertDialog.dismiss();
                return;
            default:
                MultiViewBinding multiViewBinding = (MultiViewBinding) target;
                MibeNoChildFragment mibeNoChildFragment = (MibeNoChildFragment) activity;
                String childId2 = (String) report;
                String attendanceDate2 = (String) input;
                tb1.g("$dialogBinding", multiViewBinding);
                tb1.g("this$0", mibeNoChildFragment);
                tb1.g("$childId", childId2);
                tb1.g("$attendanceDate", attendanceDate2);
                SignatureView signatureView2 = (SignatureView) multiViewBinding.tertiaryView;
                // Unlike kind 0, an empty pad here returns with no error message, and the dialog
                // stays open.
                if (signatureView2.isEmpty()) {
                    return;
                }
                Bitmap signatureBitmap2 = signatureView2.getSignaturePad().getSignatureBitmap();
                MibeNoChildViewModel viewModel2 = mibeNoChildFragment.getViewModel();
                tb1.d(signatureBitmap2);
                UserModel userModel = mibeNoChildFragment.user;
                // The fragment's user must already be set; a null user throws and nothing is
                // uploaded.
                if (userModel == null) {
                    tb1.D("user");
                    throw null;
                }
                tb1.g("parentId", userModel.parentId);
                UserSession userSession2 = ThemeDefaults.DEFAULT_STYLE;
                String token2 = UserSession.getToken();
                String centreId2 = UserSession.getCentreId();
                String userId2 = UserSession.getUserId();
                String centreName2 = UserSession.getCentreName();
                // Uploads through the view model's attendance repository with the parent id from
                // the user and an empty last argument; MibeNoChildLoader receives the results.
                j3_2.u(j3_2.w(viewModel2.attendanceRepository.uploadPhoto(token2, userId2, centreId2, childId2, signatureBitmap2, attendanceDate2, userModel.parentId, centreName2, ""), new MibeNoChildLoader(viewModel2, null)), com.bumptech.glide.e_2.G(viewModel2));
                alertDialog.dismiss();
                return;
        }
    }
}
