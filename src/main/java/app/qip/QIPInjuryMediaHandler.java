/*
 * Serves QIPActivity as a result callback for the injury media screen, and also as a completion
 * and error listener. A successful result stores the returned media list in one of seven question
 * slots chosen by the activity's selectedQaIndex. It then updates the selected count view and
 * upload button and resets the index to -1. invoke hides loading, and onError shows a retry
 * message and hides loading. selectedQaIndex must be set before the media screen is launched, or
 * the list is not stored in any slot.
 */
package app.qip;

import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.listeners2.ErrorListener;
import app.listeners2.VoidCallback;
import app.resources2.StringResources;

import au.com.dortelio.ui.qip.QIPActivity;

import com.google.android.gms.internal.ads.tb1;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One instance can be registered for all three roles, because every callback works only on the
 * held activity.
 */
public final class QIPInjuryMediaHandler implements ActivityResultCallback, VoidCallback, ErrorListener {
    public final QIPActivity activity;

    public QIPInjuryMediaHandler(QIPActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        QIPActivity qipActivity = this.activity;
        tb1.g("this$0", qipActivity);
        // -1 is RESULT_OK
        if (activityResult.getResultCode() == -1) {
            ArrayList arrayList = null;
            Intent data = activityResult.getData();
            if (data != null) {
                Serializable extra;
                // API 33 adds the typed getSerializableExtra overload; older versions use the
                // untyped one.
                if (Build.VERSION.SDK_INT >= 33) {
                    extra = data.getSerializableExtra("intent_injury_media", ArrayList.class);
                } else {
                    extra = data.getSerializableExtra("intent_injury_media");
                }
                // A missing extra or one that is not an ArrayList leaves the list null. That null
                // is still stored and passed to the count update.
                if (extra instanceof ArrayList) {
                    arrayList = (ArrayList) extra;
                }
            }
            // Values 111 to 117 map to qa1Items through qa7Items, so 113 writes qa3Items. Any
            // other value stores nothing, but the count update below still runs.
            int selectedIndex = qipActivity.selectedQaIndex;
            if (selectedIndex == 111) {
                qipActivity.qa1Items = arrayList;
            } else if (selectedIndex == 112) {
                qipActivity.qa2Items = arrayList;
            } else if (selectedIndex == 113) {
                qipActivity.qa3Items = arrayList;
            } else if (selectedIndex == 114) {
                qipActivity.qa4Items = arrayList;
            } else if (selectedIndex == 115) {
                qipActivity.qa5Items = arrayList;
            } else if (selectedIndex == 116) {
                qipActivity.qa6Items = arrayList;
            } else if (selectedIndex == 117) {
                qipActivity.qa7Items = arrayList;
            }
            QIPActivity.setCountAndVisibility(qipActivity.selectedCountView, qipActivity.selectedUploadButton, arrayList);
            // -1 matches no slot, so a later result arriving without a new selection stores
            // nothing.
            qipActivity.selectedQaIndex = -1;
        }
    }

    @Override
    public final void invoke() {
        this.activity.hideLoading();
    }

    @Override
    public final void onError(Throwable th) {
        // The message is shown before loading is hidden, the same order used in invoke's
        // counterpart flow.
        this.activity.showErrorCode(StringResources.error_try_again);
        this.activity.hideLoading();
    }
}
