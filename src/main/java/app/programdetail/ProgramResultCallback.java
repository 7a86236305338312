/*
 * Receives results for the program detail screen. It is the activity-result callback for two
 * launches, picked by type: type 0 receives an updated program and any other type receives a media
 * list. The same object also serves as an error listener and a completion callback, and both of
 * those hide loading. onActivityResult writes its results into the activity's fields and leaves
 * them unchanged on a cancelled result.
 */
package app.programdetail;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.domain.model.ProgramModel;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.binding.ItemChecklistBinding;
import app.listeners2.ErrorListener;
import app.listeners2.VoidCallback;

import com.google.android.gms.internal.ads.tb1;

import compat.IntentExtrasCompat;
import app.intent.IntentExtras;
import app.resources2.StringResources;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProgramResultCallback implements ActivityResultCallback, VoidCallback, ErrorListener {
    // Selects which activity result this instance handles.
    public final int type;
    public final ProgramDetailActivity activity;

    public ProgramResultCallback(ProgramDetailActivity programDetailActivity, int type) {
        this.type = type;
        this.activity = programDetailActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                ProgramDetailActivity programDetailActivity = this.activity;
                tb1.g("this$0", programDetailActivity);
                // -1 is Activity.RESULT_OK, and any other code is ignored. An OK result with no
                // data or no program extra also leaves the current program in place.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        ProgramModel programModel = (ProgramModel) IntentExtrasCompat.getParcelableExtra(intent, "intent_curriculum_program_id", ProgramModel.class);
                        if (programModel != null) {
                            programDetailActivity.program = programModel;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                ProgramDetailActivity programDetailActivity2 = this.activity;
                tb1.g("this$0", programDetailActivity2);
                // Only RESULT_OK results touch the media list; a cancelled pick keeps the previous
                // items.
                if (activityResult2.getResultCode() == -1) {
                    Intent intent2 = activityResult2.getData();
                    ArrayList arrayList = null;
                    if (intent2 != null) {
                        Serializable serializable;
                        // From API 33 the list is read through the IntentExtras helper. Older
                        // versions use getSerializableExtra and keep the value only if it is an
                        // ArrayList, so anything else becomes null.
                        if (Build.VERSION.SDK_INT >= 33) {
                            serializable = IntentExtras.getInjuryMediaList(intent2);
                        } else {
                            Serializable serializableExtra = intent2.getSerializableExtra("intent_injury_media");
                            serializable = serializableExtra instanceof ArrayList ? serializableExtra : null;
                        }
                        arrayList = (ArrayList) serializable;
                    }
                    // A missing list becomes an empty one, so items is never null after an OK
                    // result and the count reads "0".
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    programDetailActivity2.items = arrayList;
                    ItemChecklistBinding itemChecklistBinding = programDetailActivity2.dialogBinding;
                    // The dialog binding exists only while the checklist dialog is shown; without
                    // it, only items is updated.
                    if (itemChecklistBinding != null) {
                        ((CustomClickTextView) itemChecklistBinding.typeView).setText(String.valueOf(arrayList.size()));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th2) {
        // The throwable is not inspected: every failure shows the same try-again message and ends
        // the loading state.
        this.activity.showErrorCode(StringResources.error_try_again);
        this.activity.hideLoading();
    }

    @Override
    public final void invoke() {
        this.activity.hideLoading();
    }
}
