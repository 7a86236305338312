/*
 * Receives activity results for the message-compose screen and writes them back into the activity.
 * Mode 0 replaces the media list and shows its size on buttonOne. Any other mode updates the staff
 * list and shows its size on buttonTwo. On Android 13 and later the extras are read through
 * IntentExtras helpers, and on older versions they are read directly with getSerializableExtra.
 */
package app.injection;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.a_2;

import app.intent.IntentExtras;
import app.ui.binding.RelativeFormBinding;

import au.com.dortelio.ui.messageboard.add.AddMessageActivity;

import com.google.android.gms.internal.ads.tb1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AddMessageResultCallback implements a_2 {

	public final int mode;
	public final AddMessageActivity activity;

	public AddMessageResultCallback(final AddMessageActivity activity, final int mode) {
		super();
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void d(Object value) {
		if (mode == 0) {
			ActivityResult activityResult = (ActivityResult) value;
			tb1.g("this$0", this.activity);

			// -1 is Activity.RESULT_OK; a cancelled result leaves both the lists and the button
			// counts unchanged.
			if (activityResult.getResultCode() == -1) {
				Serializable obj;
				Intent intent = activityResult.getData();
				if (intent != null) {
					// From API 33 the single-argument getSerializableExtra is deprecated, so the
					// typed read goes through the helper.
					if (Build.VERSION.SDK_INT >= 33) {
						obj = IntentExtras.getInjuryMediaAny(intent);
					} else {
						obj = intent.getSerializableExtra("intent_injury_media");
						if (!(obj instanceof Object)) {
							obj = null;
						}
					}
				} else {
					obj = null;
				}
				// A missing intent or extra resets medias to an empty list, so the button then
				// shows "0" rather than the previous count.
				this.activity.medias = obj == null ? new ArrayList<>() : (List) obj;

				final RelativeFormBinding ok = (RelativeFormBinding) this.activity.getBinding();

				List medias = this.activity.medias;
				if (medias == null) {
					tb1.D("medias");
					throw null;
				}

				String count = String.valueOf(medias.size());
				ok.buttonOne.setText(count);
			}
		} else {
			ActivityResult activityResult = (ActivityResult) value;
			tb1.g("this$0", this.activity);
			if (activityResult.getResultCode() == -1) {
				Intent intent = activityResult.getData();
				if (intent != null) {
					Serializable serializable;
					if (Build.VERSION.SDK_INT >= 33) {
						serializable = IntentExtras.getPriviTixList(intent);
					} else {
						Serializable serializableExtra = intent.getSerializableExtra("intent_tag_people");
						serializable = (ArrayList) (!(serializableExtra instanceof ArrayList) ? null
								: serializableExtra);
					}
					ArrayList list = (ArrayList) serializable;
					// The staff list is replaced only by a non-empty result, so an empty or
					// missing selection keeps the previous staff.
					if (list != null && !list.isEmpty()) {
						this.activity.staffs = list;
					}
				}
				final RelativeFormBinding ok = (RelativeFormBinding) this.activity.getBinding();
				List staffs = this.activity.staffs;
				// This throws if staffs was never set and the result carried no usable list.
				if (staffs == null) {
					tb1.D("staffs");
					throw null;
				}
				String count = String.valueOf(staffs.size());
				ok.buttonTwo.setText(count);
			}
		}

	}
}
