/*
 * One object registered both as the post screen's refresh listener and as its media result
 * callback; the role it is registered in decides which method runs.
 */
package app.adapter;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.PostDetailBinding;

import au.com.dortelio.ui.postdetails.PostDetailActivity;

import java.util.ArrayList;

/**
 * The post detail screen's pull-to-refresh (kind 13), which loads the post again, and its comment
 * media result (kind 23), which keeps the picked media as the comment's attachments and shows
 * their count. Results other than RESULT_OK (-1) change nothing.
 */
public final class SwipeItemLongClick implements ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final PostDetailActivity activity;

    public SwipeItemLongClick(int kind, PostDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // The spinner stops at once; the post view shows the reload.
        ((PostDetailBinding) activity.getBinding()).postDetailRefresh.setRefreshing(false);
        activity.loadPostDetails();
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        if (result.getResultCode() != -1) {
            return;
        }
        Intent data = result.getData();
        Object medias = data != null ? data.getSerializableExtra("intent_injury_media") : null;
        // A missing intent or extra gives an empty list, which replaces any earlier attachments;
        // the count shown next follows the list, e.g. three picked items show 3 and none shows 0.
        activity.attachments = medias instanceof ArrayList ? (ArrayList) medias : new ArrayList();
        ((PostDetailBinding) activity.getBinding()).detailsTvPic.setText(String.valueOf(activity.attachments.size()));
    }
}
