/*
 * Handles a long press on an entry in the room list, acting only for parent users. The
 * child-collage entry, with an empty id and the child-collage label, dismisses the room popup and
 * opens the collage screen; any other room shows a yes/no dialog titled with its name asking
 * whether to make it the default, with the answer handled by ConfirmDialogListener. The press is
 * always reported as consumed, so no click follows it.
 */
package app.timeline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.intent.HomePresenter;
import app.lanreza.ConfirmDialogListener;
import app.excursion.listeners.DismissDialogListener;
import app.resources2.StringResources;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.childrencollage.ChildCollageActivity;

import com.google.android.gms.internal.ads.tb1;

public final class RoomLongClickListener implements View.OnLongClickListener {

    public RoomLongClickListener(final HomePresenter owner, final RoomModel room) {
        this.owner = owner;
        this.room = room;
    }

    @Override
    public final boolean onLongClick(final View view) {
        final HomePresenter owner = this.owner;
        tb1.g("this$0", owner);
        final RoomModel room = this.room;
        tb1.g("$this_apply", room);
        if (ViewUtils.isParentUser()) {
            // The presenter's listener must be a HomeFragment, since it is cast to one; when it is
            // null nothing happens.
            final HomeCallback callback = (HomeCallback) owner.listener;
            if (callback != null) {
                final HomeFragment fragment = (HomeFragment) callback;
                if (ViewUtils.isParentUser()) {
                    if (room.id.length() == 0 && tb1.a(room.roomName, fragment.getString(StringResources.filter_child_collage))) {
                        PopupWindow roomPopup = fragment.roomPopup;
                        if (roomPopup != null) {
                            roomPopup.dismiss();
                        }
                        final Context context = fragment.getBaseActivity();
                        context.startActivity(new Intent(context, ChildCollageActivity.class));
                        return true;
                    }
                    final BaseActivity activity = fragment.getBaseActivity();
                    final String roomName = room.roomName;
                    final String string = fragment.getString(StringResources.make_default);
                    tb1.f("getString(...)", string);
                    final String string2 = fragment.getString(StringResources.yes);
                    tb1.f("getString(...)", string2);
                    final String string3 = fragment.getString(StringResources.no);
                    tb1.f("getString(...)", string3);
                    ViewUtils.showDialog(activity, roomName, string, string2, string3, new ConfirmDialogListener(2, room, fragment), new DismissDialogListener(1), true);
                }
            }
        }
        // Returning true consumes the long press even for non-parent users, where nothing else is
        // done.
        return true;
    }

    public final HomePresenter owner;

    public final RoomModel room;
}
