/*
 * Routes taps on the post detail screen by the type fixed at construction. Type 0 sends a comment.
 * Types 1 and 2 switch the activity to the post whose id the tapped view carries and reload. Any
 * other type opens the camera with the activity's result launcher and attachment list.
 */
package app.postdetail;

import android.view.View;

import au.com.dortelio.ui.postdetails.PostDetailActivity;

import app.roster.NavigationHelper;

public final class PostDetailClickListener implements View.OnClickListener {
    public final int type;
    public final PostDetailActivity activity;

    public PostDetailClickListener(PostDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PostDetailActivity postDetailActivity = this.activity;
        switch (type) {
            case 0: {
                postDetailActivity.sendComment();
                return;
            }
            case 1: {
                // the tapped view carries the id of the post to open
                postDetailActivity.postId = view.getTag().toString();
                postDetailActivity.loadPostDetails();
                return;
            }
            case 2: {
                // Same as type 1: a tapped view without a tag makes toString throw.
                postDetailActivity.postId = view.getTag().toString();
                postDetailActivity.loadPostDetails();
                return;
            }
            default: {
                // The activity's attachments list is passed in; PostDetailObserver clears it after
                // a full post load.
                NavigationHelper.openCameraWithDefaults(postDetailActivity, postDetailActivity.resultLauncher, postDetailActivity.attachments, true, true, false, 192);
                return;
            }
        }
    }
}
