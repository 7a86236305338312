/*
 * Handles a press on a room dialog in one of two ways, chosen by the constructor that built it.
 * One way clears the room's selected flag and redraws the whole room list. The other asks the
 * activity's view model to save the room with the action "signin", using the session's centre,
 * user, token and user name, and passes the result on through RoomCheckInFunction.
 */
package app.altavio.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.altavio.AltaVioActivity;
import au.com.dortelio.ui.altavio.AltaVioViewModel;

import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import session.UserSession;

import app.ui.util.ThemeDefaults;

public final class RoomDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AltaVioActivity activity;
    public final RoomModel room;

    /**
     * Passing the activity first selects mode 0, the sign-in path; the two constructors differ
     * only in argument order, so swapping the arguments swaps the behaviour.
     */
    public RoomDialogClickListener(AltaVioActivity activity, RoomModel room) {
        mode = 0;
        this.activity = activity;
        this.room = room;
    }

    /**
     * Passing the room first selects mode 1, which deselects the room.
     */
    public RoomDialogClickListener(RoomModel room, AltaVioActivity activity) {
        mode = 1;
        this.room = room;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        int mode = this.mode;
        AltaVioActivity altaVioActivity = activity;
        RoomModel roomModel = room;
        switch (mode) {
            case 1:
                n = AltaVioActivity.DEFAULT_VALUE;
                tb1.g("this$0", altaVioActivity);
                roomModel.selected = false;
                RecyclerView.Adapter adapter = altaVioActivity.adapter;
                // With no adapter yet set on the activity, tb1.D is called and the press ends in a
                // NullPointerException with no refresh.
                if (adapter == null) {
                    tb1.D("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                return;
            default:
                tb1.g("this$0", altaVioActivity);
                AltaVioViewModel viewModel = (AltaVioViewModel) altaVioActivity.altaVioViewModel.getValue();
                String id = roomModel.id;
                String roomName = roomModel.getRoomName(altaVioActivity);
                tb1.g("roomId", id);
                tb1.g("roomName", roomName);
                UserSession session = ThemeDefaults.DEFAULT_STYLE;
                // Centre, user id and token come from static UserSession getters, while the user
                // name is read from the DEFAULT_STYLE session instance.
                String centreId = UserSession.getCentreId();
                String userId = UserSession.getUserId();
                String token = UserSession.getToken();
                String userName = session.getUserName();
                j3_2.u(j3_2.w(viewModel.dataSource.saveRoom(centreId, userId, token, userName, id, roomName, "signin"),
                                new RoomCheckInFunction(viewModel, null)),
                        com.bumptech.glide.e_2.G(viewModel));
                return;
        }
    }
}
