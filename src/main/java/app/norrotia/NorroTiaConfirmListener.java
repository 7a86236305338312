/*
 * Handles the confirm button of two dialogs, picking one by kind and casting the untyped context,
 * room, user and parcelable fields to match. Kind 0 turns a NorroTiaActivity, an optional room, a
 * child user and a day's availability into a notification request on the activity's
 * CasualViewModel, with the day's time formatted as a yyyy-MM-dd date. Any other kind treats the
 * fields as a RosterFragment, room and user strings and a HomePopupModel. It then saves a room
 * entry through the roster view model when a roster is selected.
 */
package app.norrotia;

import android.content.DialogInterface;
import android.os.Parcelable;

import app.datepicker.CalendarUtils;
import app.roster.RosterFragment;
import app.roster.RosterLoadFlow;
import app.ui.base.BaseBindingFragment;
import app.ui.util.ThemeDefaults;

import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.HomePopupModel;
import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;
import au.com.dortelio.ui.norrotia.CasualViewModel;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import session.UserSession;

import text.StringUtils;

public final class NorroTiaConfirmListener implements DialogInterface.OnClickListener {
    public final Object context;
    public final Parcelable availability;
    public final Object room;
    public final Object user;
    public final int kind;

    /**
     * The meaning of each Object argument depends on n, so callers must pass types that match the
     * kind, or onClick fails with a ClassCastException.
     */
    public NorroTiaConfirmListener(Object context, Object room, Object user, Parcelable availability, int n) {
        this.kind = n;
        this.context = context;
        this.room = room;
        this.user = user;
        this.availability = availability;
    }

    // Kind 0 submits a casual booking; any other kind creates a roster entry from a popup item.
    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        String formattedDate = null;
        switch (this.kind) {
            case 0: {
                NorroTiaActivity norroTiaActivity = (NorroTiaActivity) context;
                RoomModel roomModel = (RoomModel) room;
                UserModel userModel = (UserModel) user;
                DayAvailabilityModel availabilityModel = (DayAvailabilityModel) availability;
                tb1.g("this$0", norroTiaActivity);
                tb1.g("$child", userModel);
                tb1.g("$model", availabilityModel);
                CasualViewModel casualViewModel = norroTiaActivity.getViewModel();
                // The room is optional on this path: with no room model, both the room id and the
                // room name are sent as null.
                String roomId = (roomModel != null) ? roomModel.roomId : null;
                String roomName = (roomModel != null) ? roomModel.roomName : null;
                String userId = userModel.userId;
                String userName = userModel.userName;
                TimeZone timeZone = CalendarUtils.timeZone;
                Long $model = availabilityModel.timeMillis;
                // The date is rendered in the CalendarUtils time zone, so the printed day is the
                // day in that zone and not necessarily the device's local day.
                Format format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                ((SimpleDateFormat) format).setTimeZone(timeZone);
                try {
                    // tb1.d runs inside the try, so any exception it or format throws leaves
                    // formattedDate null, and the notification request is still sent.
                    tb1.d($model);
                    formattedDate = format.format($model);
                } catch (Exception e) {
                    // the date stays null when it cannot be formatted
                }
                casualViewModel.requestNotification(roomId, roomName, userId, userName, formattedDate);
                return;
            }
            default: {
                BaseBindingFragment fragment = (RosterFragment) context;
                String roomValue = (String) room;
                String userValue = (String) user;
                HomePopupModel homePopupModel = (HomePopupModel) availability;
                tb1.g("this$0", fragment);
                tb1.g("$item", homePopupModel);
                RosterActivity rosterActivity = (RosterActivity) fragment.getActivity();
                String popupId = homePopupModel.id;
                // Spaces are removed from the shift before it is sent as the time.
                String time = StringUtils.replace(homePopupModel.shift, " ", "");
                // Without a selected roster nothing is saved, and this branch just returns.
                if (rosterActivity.getSelectedRoster() != null) {
                    RosterViewModel rosterViewModel = rosterActivity.getViewModel();
                    UserSession defaultStyle = ThemeDefaults.DEFAULT_STYLE;
                    String userId = UserSession.getUserId();
                    String centreId = UserSession.getCentreId();
                    String token = UserSession.getToken();
                    // The save call takes the session's centre id, user id and token ahead of the
                    // room, user, popup id and space-free shift time. Its result is handed on
                    // together with a RosterLoadFlow for the same view model.
                    j3_2.u(j3_2.w(rosterViewModel.userStore.saveRoom(centreId, userId, token, roomValue, userValue, popupId, time), new RosterLoadFlow(rosterViewModel, null)), com.bumptech.glide.e_2.G(rosterViewModel));
                }
                return;
            }
        }
    }
}
