/*
 * Handles two click targets on the message-compose screen. Mode 0 opens the media editor with the
 * activity's current media list through its mediaLauncher. Any other mode starts TorriNiaActivity
 * with the current staff list through staffLauncher. Both branches read lists the activity must
 * already have set.
 */
package app.injection;

import android.content.Intent;
import android.view.View;

import app.roster.NavigationHelper;

import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.torrinia.TorriNiaActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.ArrayList;
import java.util.List;

public final class AddMessageClickListener implements View.OnClickListener {
	public final AddMessageActivity activity;
	public final int mode;

	public AddMessageClickListener(final AddMessageActivity addMessageActivity, final int mode) {
		super();
		this.mode = mode;
		this.activity = addMessageActivity;
	}

	@Override
	public final void onClick(final View view) {
		switch (mode) {
		case 0: {
			tb1.g("this$0", this.activity);
			final List list = this.activity.medias;
			// If medias was never assigned, the click throws before any navigation happens.
			if (list == null) {
				tb1.D("medias");
				throw null;
			}
			NavigationHelper.openEditMedia(
					this.activity,
					this.activity.mediaLauncher,
					true,
					list);
			return;
		}
		default: {
			tb1.g("this$0", this.activity);
			Intent intent = new Intent(this.activity, TorriNiaActivity.class);
			ArrayList staffs = this.activity.staffs;
			if (staffs == null) {
				tb1.D("staffs");
				throw null;
			}
			// The result handler reads this same key back from the returned intent.
			intent.putExtra("intent_tag_people", staffs);
			this.activity.staffLauncher.launch(intent);
			return;
		}
		}
	}
}
