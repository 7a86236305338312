/*
 * Receives results from the media editor and the staff picker that the add-meeting screen
 * launches: kind 0 handles media and any other kind handles staff. Each branch ignores results
 * other than RESULT_OK (-1), pulls a list out of the returned Intent, uses an empty list when none
 * is found, and stores it on the activity. The media branch then shows the list's size in
 * mediaCountText, while the staff branch hands the display to the activity's updateStaffCount.
 */
package app.velnovex;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.intent.IntentExtras;
import databinding.AddStaffMeetingBinding;

import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;

import com.google.android.gms.internal.ads.tb1;

import java.io.Serializable;
import java.util.ArrayList;

public final class WelreVanResultListener implements ActivityResultCallback {
    public final int kind;
    public final AddWelreVanActivity activity;

    public WelreVanResultListener(AddWelreVanActivity addWelreVanActivity, int kind) {
        this.kind = kind;
        this.activity = addWelreVanActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        AddWelreVanActivity addWelreVanActivity = this.activity;
        switch (kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                tb1.g("this$0", addWelreVanActivity);
                // -1 is Activity.RESULT_OK; a cancelled screen returns 0 and leaves mediaList as
                // it was.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    ArrayList arrayList = null;
                    if (intent != null) {
                        // From API 33 the list comes from IntentExtras.getInjuryMediaList; older
                        // systems use the untyped getSerializableExtra under intent_injury_media.
                        if (Build.VERSION.SDK_INT >= 33) {
                            arrayList = (ArrayList) IntentExtras.getInjuryMediaList(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_injury_media");
                            // A value that is absent or not an ArrayList yields null instead of
                            // throwing ClassCastException.
                            arrayList = serializableExtra instanceof ArrayList ? (ArrayList) serializableExtra : null;
                        }
                    }
                    // An OK result without data or without the extra still replaces the media list
                    // with an empty one, so the count shows 0.
                    if (arrayList == null) {
                        arrayList = new ArrayList<>();
                    }
                    addWelreVanActivity.mediaList = arrayList;
                    AddStaffMeetingBinding binding = (AddStaffMeetingBinding) addWelreVanActivity.getBinding();
                    ArrayList mediaList = addWelreVanActivity.mediaList;
                    if (mediaList == null) {
                        tb1.D("medias");
                        throw null;
                    }
                    // The count is shown as plain text, so three returned items display as 3.
                    binding.mediaCountText.setText(String.valueOf(mediaList.size()));
                    return;
                }
                return;
            }
            default: {
                ActivityResult activityResult2 = (ActivityResult) obj;
                tb1.g("this$0", addWelreVanActivity);
                if (activityResult2.getResultCode() == -1) {
                    Intent intent2 = activityResult2.getData();
                    ArrayList arrayList2 = null;
                    if (intent2 != null) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            // This is the same two-path lookup as the media branch, here for the
                            // staff list under intent_tag_people, the key WelreVanClickListener
                            // sends the current list with.
                            arrayList2 = (ArrayList) IntentExtras.getPriviTixList(intent2);
                        } else {
                            Serializable serializableExtra2 = intent2.getSerializableExtra("intent_tag_people");
                            arrayList2 = serializableExtra2 instanceof ArrayList ? (ArrayList) serializableExtra2 : null;
                        }
                    }
                    // A list that cannot be found becomes empty, so an OK result with no data
                    // clears the chosen staff.
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    addWelreVanActivity.staffList = arrayList2;
                    // updateStaffCount runs after staffList is replaced, so it sees the new list.
                    addWelreVanActivity.updateStaffCount();
                    return;
                }
                return;
            }
        }
    }
}
