/*
 * A click only dismisses the dialog, so the screen behind it stays open. The behaviour is the same
 * for every kind, and the owner is never read.
 */
package app.calendar;

import android.content.DialogInterface;

/**
 * The OK button of a message dialog that only informs (an invalid PIN on the public-mode home
 * screen, kind 7; a push notification with no audience, kind 8): it closes the dialog.
 */
public final class OkClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public OkClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
