/*
 * Handles values from the four flows observed in PublicModePinFragment.initListeners, with kind
 * fixed there for each flow. Every branch first passes the value to the base ErrorStateObserver
 * and then acts on the owning fragment. The four actions are: route a user to the screen chosen by
 * the stored user type, show a status message, open a room dialog from a list, or confirm a
 * check-in and close the open dialog.
 */
package app.publicmode2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.MultiLayoutBinding;

import app.boarddetails.DispatchClickListener;

import compat.ColorHolder;
import compat.ColorResolver;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import app.ui.util.ViewUtils;

import talletra.EventListFragment;

import java.util.List;

import app.model.CheckInResult;

import app.roster.NavigationHelper;

import app.mibeno.DialogDismissListener;

import app.resources2.ColorIds;
import app.resources2.StringResources;

import text.StringUtils;

import utils.ActivityUtils;

public final class ResultObserver extends ErrorStateObserver {
    /**
     * Set in initListeners: 0 for the user flow, 1 for messageFlow, 2 for navigationFlow, 3 for
     * eventFlow. Any value other than 0 to 2 takes the check-in branch.
     */
    public final int kind;
    public final PublicModePinFragment owner;

    public ResultObserver(PublicModePinFragment publicModePinFragment, int n2) {
        super(publicModePinFragment);
        this.kind = n2;
        this.owner = publicModePinFragment;
    }

    @Override
    public final void onUnknownError(Object object2) {
        int n2 = this.kind;
        PublicModePinFragment publicModePinFragment = this.owner;
        switch (n2) {
            case 0: {
                UserModel userModel = (UserModel) object2;
                super.onUnknownError(userModel);
                if (userModel != null) {
                    userModel.userType = "staff";
                }
                publicModePinFragment.getClass();
                if (userModel != null) {
                    SharedPreferences preferences = ViewUtils.prefs;
                    // The route depends on the stored pref_user_type. A null prefs or a missing
                    // key both give an empty string here.
                    String userType = "";
                    String string;
                    if (preferences != null) {
                        string = preferences.getString("pref_user_type", "");
                    } else {
                        string = null;
                    }
                    if (string != null) {
                        userType = string;
                    }
                    // An empty stored type, or one matching "parent", refreshes tracks and opens
                    // the main screen. Otherwise a staffType matching "maintenance" calls
                    // openElteRex, and any other case calls openMainOrReportListing. For example,
                    // stored "parent" takes the first path whatever staffType holds.
                    if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)) {
                        ((TrackViewModel) publicModePinFragment.trackViewModel.getValue()).refreshTracks();
                        NavigationHelper.openMainWithDefaults(publicModePinFragment.getActivity(), false, 0, null, 30);
                    } else if (StringUtils.equals(userModel.staffType, "maintenance", true)) {
                        NavigationHelper.openElteRex(publicModePinFragment.getActivity());
                    } else {
                        NavigationHelper.openMainOrReportListing(publicModePinFragment.getBaseActivity(), true);
                    }
                }
                return;
            }
            case 1: {
                Boolean bl3 = (Boolean) object2;
                super.onUnknownError(bl3);
                int messageId;
                // The responsible person is refreshed and now_on_duty is chosen only when tb1.a
                // accepts the value against Boolean.TRUE. Every other value chooses booking_error,
                // and either ID is then shown through showErrorCode.
                if (tb1.a(bl3, Boolean.TRUE)) {
                    publicModePinFragment.refreshResponsiblePerson();
                    messageId = StringResources.now_on_duty;
                } else {
                    messageId = StringResources.booking_error;
                }
                publicModePinFragment.showErrorCode(messageId);
                return;
            }
            case 2: {
                List list = (List) object2;
                super.onUnknownError(list);
                // A null list opens nothing, but an empty list still opens the dialog.
                if (list != null) {
                    int n3 = PublicModePinFragment.requestId;
                    publicModePinFragment.getClass();
                    AlertDialog.Builder builder = new AlertDialog.Builder(publicModePinFragment.getActivity());
                    MultiLayoutBinding multiLayoutBinding = MultiLayoutBinding.inflateRoomCheckInPin(LayoutInflater.from(publicModePinFragment.getActivity()));
                    builder.setCancelable(true);
                    builder.setView(multiLayoutBinding.getLinearRoot());
                    EventListFragment eventAdapter = new EventListFragment(publicModePinFragment.getBaseActivity(), null, list);
                    BaseActivity baseActivity = publicModePinFragment.getBaseActivity();
                    RecyclerView recyclerView = (RecyclerView) multiLayoutBinding.fifthObject;
                    int dividerColor = ColorIds.upload_edt_hint;
                    LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);
                    if (recyclerView != null) {
                        recyclerView.setHasFixedSize(true);
                        recyclerView.setLayoutManager(layoutManager);
                        // The divider takes the color resolved from upload_edt_hint, follows the
                        // layout manager's orientation and is not drawn after the last item.
                        if (dividerColor > 0) {
                            MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(baseActivity, null, layoutManager.getOrientation());
                            Object lock = ColorHolder.lock;
                            materialDividerItemDecoration.setDividerColor(ColorResolver.getColor(baseActivity, dividerColor));
                            materialDividerItemDecoration.setLastItemDecorated(false);
                            recyclerView.addItemDecoration(materialDividerItemDecoration);
                        }
                    }
                    recyclerView.setAdapter(eventAdapter);
                    AlertDialog alertDialog = builder.create();
                    tb1.d(alertDialog);
                    ActivityUtils.applyDialogStyle(alertDialog);
                    ((CustomClickTextView) multiLayoutBinding.secondObject).setOnClickListener(new DispatchClickListener(multiLayoutBinding, eventAdapter, publicModePinFragment, 5));
                    ((CustomClickTextView) multiLayoutBinding.firstView).setOnClickListener(new DialogDismissListener(alertDialog, 1));
                    // Kept so the check-in branch can dismiss this dialog after a successful
                    // result.
                    publicModePinFragment.currentDialog = alertDialog;
                    alertDialog.show();
                }
                return;
            }
            default: {
                CheckInResult checkInResult = (CheckInResult) object2;
                super.onUnknownError(checkInResult);
                // Success needs a non-null result whose result field tb1.a accepts against
                // "logged". On success the message is shown, the open dialog is dismissed and the
                // responsible person is refreshed. Any other outcome shows
                // err_attendance_staff_check_in_fails through the activity.
                if (checkInResult != null && tb1.a(checkInResult.result, "logged")) {
                    publicModePinFragment.showMessage(checkInResult.message);
                    Dialog dialog = publicModePinFragment.currentDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    publicModePinFragment.refreshResponsiblePerson();
                } else {
                    int n3 = PublicModePinFragment.requestId;
                    publicModePinFragment.getBaseActivity().showErrorCode(StringResources.err_attendance_staff_check_in_fails);
                }
                return;
            }
        }
    }
}
