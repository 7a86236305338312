/*
 * Activity-result callback for ElteRexAddActivity that takes a list returned by a launched screen
 * and shows its size on the activity's binding. Variant 0 stores the intent_injury_media list in
 * selectedStaff and updates tvInjuryMediaCount. Any other variant stores the intent_tag_people
 * list in mediaList and updates tvPriviTixCount. Both ignore a result whose code is not RESULT_OK
 * or that carries no data Intent.
 */
package elterex;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity;

import app.ui.binding.ActivityElteRexAddBinding;

import com.google.android.gms.internal.ads.tb1;

import app.intent.IntentExtras;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.resources2.StringResources;

public final class ElteRexResultHandler implements ActivityResultCallback {
    public final int variant;

    public final ElteRexAddActivity activity;

    public ElteRexResultHandler(ElteRexAddActivity elteRexAddActivity, int variant) {
        this.variant = variant;
        this.activity = elteRexAddActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ElteRexAddActivity elteRexAddActivity = this.activity;
        switch (variant) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                tb1.g("this$0", elteRexAddActivity);
                // -1 is Activity.RESULT_OK, so a cancelled result (0) leaves the activity
                // untouched.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Serializable injuryMediaExtra;
                        // API 33+ reads the extra through the typed lookup.
                        if (Build.VERSION.SDK_INT >= 33) {
                            injuryMediaExtra = IntentExtras.getInjuryMediaList(intent);
                        } else {
                            Serializable serializableExtra = intent.getSerializableExtra("intent_injury_media");
                            // Below API 33 the extra is read untyped and kept only if it is an
                            // ArrayList; anything else becomes null.
                            injuryMediaExtra = (ArrayList) (serializableExtra instanceof ArrayList ? serializableExtra : null);
                        }
                        ArrayList injuryMediaList = (ArrayList) injuryMediaExtra;
                        // A missing or non-list extra leaves selectedStaff and its count
                        // unchanged. For example, 3 returned items set selectedStaff to them and
                        // the count text to "3".
                        if (injuryMediaList != null) {
                            elteRexAddActivity.selectedStaff = injuryMediaList;
                            ((ActivityElteRexAddBinding) elteRexAddActivity.getBinding()).tvInjuryMediaCount.setText(String.valueOf(elteRexAddActivity.selectedStaff.size()));
                        }
                    }
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                tb1.g("this$0", elteRexAddActivity);
                if (activityResult2.getResultCode() == -1) {
                    Intent intent2 = activityResult2.getData();
                    if (intent2 != null) {
                        Serializable priviTixExtra;
                        // API 33+ reads the extra through the typed lookup.
                        if (Build.VERSION.SDK_INT >= 33) {
                            priviTixExtra = IntentExtras.getPriviTixList(intent2);
                        } else {
                            Serializable serializableExtra2 = intent2.getSerializableExtra("intent_tag_people");
                            priviTixExtra = (ArrayList) (serializableExtra2 instanceof ArrayList ? serializableExtra2 : null);
                        }
                        // Unlike variant 0, mediaList is overwritten even when the extra is
                        // missing, so a null extra clears any earlier list.
                        Collection collection = (Collection) (elteRexAddActivity.mediaList = (List) priviTixExtra);
                        // A null or empty list shows StringResources.zero. Otherwise the size is
                        // shown, for example "2" for two entries.
                        if (collection != null && !collection.isEmpty()) {
                            ActivityElteRexAddBinding binding = (ActivityElteRexAddBinding) elteRexAddActivity.getBinding();
                            List list = elteRexAddActivity.mediaList;
                            tb1.d(list);
                            binding.tvPriviTixCount.setText(String.valueOf(list.size()));
                        } else {
                            ((ActivityElteRexAddBinding) elteRexAddActivity.getBinding()).tvPriviTixCount.setText(StringResources.zero);
                        }
                    }
                }
                return;
        }
    }
}
