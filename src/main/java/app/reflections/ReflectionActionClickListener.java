/*
 * Click handler for the reflection editor's two action buttons, chosen by the type given at
 * construction: 0 opens the media picker, and any other value opens the tagging screen. Both paths
 * hand the activity's current selections to the next screen. What that screen returns comes back
 * through the activity's launchers, not through this class.
 */
package app.reflections;

import android.content.Intent;
import android.view.View;

import au.com.dortelio.ui.dormevia.DormeViaActivity;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;

import app.roster.NavigationHelper;

import com.google.android.gms.internal.ads.tb1;

public final class ReflectionActionClickListener implements View.OnClickListener {
    public final int type;
    public final ReflectionActivity activity;

    public ReflectionActionClickListener(ReflectionActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (this.type) {
            case 0:
                onAddMediaClick(this.activity, view);
                return;
            default:
                onTaggingClick(this.activity, view);
                return;
        }
    }

    private void onAddMediaClick(ReflectionActivity activity, View view) {
        int flags = ReflectionActivity.stability;
        tb1.g("this$0", activity);
        // The current mediaList is passed so the picker starts from what is already attached; the
        // picked list returns through mediaLauncher.
        NavigationHelper.openMediaPicker(activity, activity.mediaLauncher, true, activity.mediaList);
    }

    private void onTaggingClick(ReflectionActivity activity, View view) {
        int flags = ReflectionActivity.stability;
        tb1.g("this$0", activity);
        Intent intent = new Intent(activity, DormeViaActivity.class);
        // The extra keys sent here match the ones onTaggingPicked reads back, so each current
        // selection round-trips through the tagging screen.
        intent.putExtra("intent_upload_type", 1);
        intent.putExtra("intent_upload_tagging_learning", activity.selectedCurriculumIds);
        intent.putExtra("intent_upload_tagging_nqs", activity.selectedTagIds);
        intent.putExtra("intent_upload_tagging_theorists", activity.selectedItemIds);
        intent.putExtra("intent_upload_tagging_mtop", activity.mtopOutcomeIds);
        intent.putExtra("intent_upload_tagging_qld", activity.qldOutcomeIds);
        intent.putExtra("intent_upload_tagging_aboriginal", activity.aboriginalOutcomes);
        intent.putExtra("intent_upload_tagging_aboriginal", activity.aboriginalOutcomes);
        intent.putExtra("intent_upload_is_reflection", true);
        activity.taggingLauncher.launch(intent);
    }
}
