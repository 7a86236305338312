/*
 * On dismissal, releases the DialogHolder stored in the holder's Z field, then closes the dialog
 * if it is still showing.
 */
package app.connection;

import android.app.AlertDialog;
import android.app.Dialog;
import android.support.v4.media.g_2;

import vq.DialogAction;

public final class DialogDismisser extends DialogAction {
	public final g_2 holder;
	public final Dialog dialog;

	public DialogDismisser(g_2 holder, AlertDialog dialog) {
		this.holder = holder;
		this.dialog = dialog;
	}

	@Override
	public final void onDismiss() {
		((DialogHolder) holder.Z).release();
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
