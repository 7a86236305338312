/*
 * One object can serve as both a refresh listener and a result listener. activity is untyped and
 * is cast on each call: to ElteRexActivity for a refresh and for kind 13, and to
 * ImmunisationRecordActivity for any other kind.
 */
package callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;

import java.util.ArrayList;

/**
 * Refresh and result callbacks of two screens, picked by kind: 4 pulls the hazard log list to
 * refresh, 13 reloads it when a hazard screen opened from it returns RESULT_OK, 14 shows the media
 * picked for an immunisation record.
 */
public final class EventItemListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;

    public final Object activity;

    public EventItemListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * onRefresh ignores kind and always casts the activity to ElteRexActivity, reloading through
     * onInitExtras(null) just as kind 13 does.
     */
    @Override
    public final void onRefresh() {
        ((ElteRexActivity) activity).onInitExtras(null);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK; a cancelled screen changes nothing.
        if (result.getResultCode() != -1) {
            return;
        }
        if (kind == 13) {
            ((ElteRexActivity) activity).onInitExtras(null);
            return;
        }
        Intent data = result.getData();
        // A null intent, a missing extra, or an extra that is not an ArrayList all pass null to
        // showMedia. Every kind other than 13 with an OK result reaches this point.
        Object medias = data != null ? data.getSerializableExtra("intent_injury_media") : null;
        ((ImmunisationRecordActivity) activity).showMedia(medias instanceof ArrayList ? (ArrayList) medias : null);
    }
}
