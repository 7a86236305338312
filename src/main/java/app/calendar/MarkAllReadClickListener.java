/*
 * Whichever button this is set on, a click calls markAsRead on the fragment's view model; the
 * dialog itself is not dismissed here.
 */
package app.calendar;

import android.content.DialogInterface;

import app.notifications.NotificationsFragment;

/**
 * The notifications' "mark all as read" confirmation (kind 4): yes marks every notification read.
 * No single notification is named, and the index -1 is the one the list's observer takes for
 * "all of them".
 */
public final class MarkAllReadClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final NotificationsFragment fragment;

    public MarkAllReadClickListener(int kind, NotificationsFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The index -1 can never be a list position, so it is never mistaken for the first row;
        // the empty string fills the id argument.
        fragment.getViewModel().markAsRead(-1, "");
    }
}
