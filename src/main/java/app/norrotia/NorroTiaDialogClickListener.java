/*
 * Acts on a button press for one child shown in NorroTiaActivity, choosing its action by kind. The
 * cancel path gathers the selected room, the first selected day's attendance date and the session
 * credentials. It then hands the view model's cancel request, paired with a ResultCollector on its
 * cancel state, to j3_2. The two launch paths put the child id in the intent_program_detail extra,
 * the same key NorroTiaResultHandler reads from a returned result, and start the screen with the
 * activity's matching launcher.
 */
package app.norrotia;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.ui.util.ThemeDefaults;

import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;
import au.com.dortelio.ui.norrotia.CasualViewModel;
import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.forms.details.FormDetailsActivity;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import java.util.ArrayList;

import results.ResultCollector;

import session.UserSession;

/**
 * Kind 0 cancels the child's booking of the selected day; kind 1 opens the excursion screen and
 * any other kind the form screen, both for a result.
 */
public final class NorroTiaDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final NorroTiaActivity activity;
    public final String childId;

    public NorroTiaDialogClickListener(final NorroTiaActivity activity, final String childId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.childId = childId;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int n) {
        final int i = this.kind;
        final String childId = this.childId;
        final NorroTiaActivity norroTiaActivity = this.activity;
        switch (i) {
            case 0: {
                n = NorroTiaActivity.DEFAULT_INDEX;
                tb1.g("this$0", norroTiaActivity);
                tb1.g("$childId", childId);
                final ArrayAdapter roomAdapter = norroTiaActivity.getRoomAdapter();
                final RoomModel roomModel;
                if (roomAdapter != null) {
                    // Takes the room that is currently selected in the room spinner; with no
                    // adapter the room id falls back to "".
                    roomModel = (RoomModel) roomAdapter.getItem(((ActivityCasualBookingBinding)norroTiaActivity.getBinding()).layoutSpinners.spnRoom.getSelectedItemPosition());
                }
                else {
                    roomModel = null;
                }
                String roomId;
                // A room without an id is treated the same as no room, so the request carries a
                // non-null room id either way.
                if (roomModel == null || (roomId = roomModel.id) == null) {
                    roomId = "";
                }
                final CasualViewModel viewModel = norroTiaActivity.getViewModel();
                // Only the first selected day is used, and an empty list makes get(0) throw
                // IndexOutOfBoundsException, so this path needs at least one selected day.
                final ArrayList<DayAvailabilityModel> availabilityList = norroTiaActivity.getSelectedDays();
                tb1.d(availabilityList);
                // A day without a booking record has a null norroTia, which ends up as an empty
                // attendance date below.
                final NorroTiaModel norroTia = availabilityList.get(0).norroTia;
                String attendanceDate;
                if (norroTia != null) {
                    attendanceDate = norroTia.attendanceDate;
                }
                else {
                    attendanceDate = null;
                }
                final UserSession defaultStyle = ThemeDefaults.DEFAULT_STYLE;
                final String centreId = UserSession.getCentreId();
                final String userId = UserSession.getUserId();
                final String token = UserSession.getToken();
                // Both the room id and the date are reduced to empty strings rather than null
                // before fetchStaff receives them.
                if (attendanceDate == null) {
                    attendanceDate = "";
                }
                // The cancel flow is collected in the view model's scope, so it is tied to the
                // view model's lifetime.
                j3_2.u(j3_2.w(viewModel.store.fetchStaff(centreId, userId, token, childId, roomId, attendanceDate), new ResultCollector(viewModel, viewModel.mutableCancelState)), com.bumptech.glide.e_2.G(viewModel));
                return;
            }
            case 1: {
                n = NorroTiaActivity.DEFAULT_INDEX;
                tb1.g("this$0", norroTiaActivity);
                final Intent intent = new Intent(norroTiaActivity, ExcursionActivity.class);
                // The child id travels in the intent_program_detail extra, and the result handler
                // acts only when a non-empty value comes back under the same key.
                intent.putExtra("intent_program_detail", childId);
                norroTiaActivity.getExcursionLauncher().launch(intent);
                return;
            }
            default: {
                n = NorroTiaActivity.DEFAULT_INDEX;
                tb1.g("this$0", norroTiaActivity);
                final Intent intent2 = new Intent(norroTiaActivity, FormDetailsActivity.class);
                intent2.putExtra("intent_program_detail", childId);
                // The form screen gets the same key, so both launch paths share one result format.
                norroTiaActivity.getFormLauncher().launch(intent2);
                return;
            }
        }
    }
}
