/*
 * When a button on the room dialog is pressed, takes the room selected in the fragment's room
 * spinner and creates a ChildrenSignInSender for the stored children list. The sender also gets
 * the attendances view model, the fromSelection flag, and the staff id, token and parent id from
 * the user session.
 */
package app.attendance;

import android.content.DialogInterface;

import app.ui.util.ThemeDefaults;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.report.attendances.AttendancesFragment;
import au.com.dortelio.ui.report.attendances.AttendancesViewModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

public final class RoomDialogClickListener implements DialogInterface.OnClickListener {
    public final AttendancesFragment fragment;
    public final List rooms;
    /**
     * Passed unchanged to the sender together with the rooms list.
     */
    public final boolean fromSelection;

    public RoomDialogClickListener(AttendancesFragment attendancesFragment, ArrayList arrayList, boolean z) {
        this.fragment = attendancesFragment;
        this.rooms = arrayList;
        this.fromSelection = z;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        List list = this.rooms;
        boolean z = this.fromSelection;
        AttendancesFragment attendancesFragment = this.fragment;
        tb1.g("this$0", attendancesFragment);
        // The room comes from the spinner's selected position, not from the dialog's button index,
        // so getRooms must be in the same order as the spinner's entries.
        RoomModel roomModel = (RoomModel) attendancesFragment.getRooms().get(attendancesFragment.getSpnRoom().getSelectedItemPosition());
        AttendancesViewModel viewModel = attendancesFragment.getViewModel();
        tb1.g("room", roomModel);
        UserSession userSession = ThemeDefaults.session;
        String staffId = UserSession.staffId();
        String token = UserSession.token();
        String parentId = userSession.parentId();
        // Hands the view model, session values, children list, chosen room and fromSelection flag
        // to ChildrenSignInSender.
        tb1.t(com.bumptech.glide.e_2.G(viewModel), null, 0, new ChildrenSignInSender(viewModel, staffId, token, parentId, list, roomModel, z, null), 3);
    }
}
