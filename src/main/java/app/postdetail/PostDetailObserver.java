/*
 * Handles results of the post detail screen, with the type fixed at construction choosing the
 * branch. Type 1 opens the tags dialog, 2 applies a full post load, and 5 sets up the right-side
 * link. Types 3 and 4 go through onCommentDeleted. Types 0, 6, 7, 8 and any other value go through
 * onPostAction. Most branches first hand the result to ErrorStateObserver.onUnknownError, then
 * update the activity's binding, post, adapter and postPosition. postPosition carries the comment
 * count, or -1 after the post is deleted, back through returnResult.
 */
package app.postdetail;

import android.content.SharedPreferences;
import android.widget.TextView;

import au.com.dortelio.domain.model.PollResultModel;
import au.com.dortelio.domain.model.PostModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import au.com.dortelio.ui.postdetails.PostDetailViewModel;

import postview.tasks.PostActionResult;
import postview.tasks.PostDetailData;

import app.adapter.BoardAdapter;

import app.resources2.StringResources;

import app.roster.NavigationHelper;

import app.ui.base.ErrorStateObserver;

import app.ui.binding.PollBinding;
import app.ui.binding.PostDetailBinding;

import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;

import text.StringUtils;

import session.UserSession;

import java.util.List;
import java.util.Objects;

public final class PostDetailObserver extends ErrorStateObserver {
    // Selects which of the activity's observed results this instance handles.
    public final int type;
    public final PostDetailActivity activity;

    public PostDetailObserver(PostDetailActivity postDetailActivity, int type) {
        super(postDetailActivity);
        this.type = type;
        this.activity = postDetailActivity;
    }

    @Override
    public final void onUnknownError(Object data) {
        int type = this.type;
        PostDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                this.onPostAction((PostActionResult) data);
                return;
            case 1: {
                PostDetailData detailData = (PostDetailData) data;
                super.onUnknownError(detailData);
                if (detailData != null) {
                    // The three values of PostDetailData are passed to the tags dialog in their
                    // stored order, with null as the second argument.
                    NavigationHelper.showTagsDialog(activity, null, detailData.first, detailData.second, detailData.third);
                }
                return;
            }
            case 2: {
                PostDetailResult result = (PostDetailResult) data;
                super.onUnknownError(result);
                if (result != null) {
                    // Before the new post is applied, pending attachments are dropped, the picture
                    // counter is reset to "0" and the comment input is emptied.
                    activity.attachments.clear();
                    ((PostDetailBinding) activity.getBinding()).detailsTvPic.setText("0");
                    TextView commentInput = ((PostDetailBinding) activity.getBinding()).detailsEdtMessage;
                    String userType = "";
                    commentInput.setText("");
                    PostModel post = result.post;
                    if (post == null) {
                        // A null post means the post is gone, so the activity shows a message and
                        // finishes.
                        activity.showErrorCode(StringResources.post_has_been_removed);
                        activity.finish();
                    } else {
                        activity.post = post;
                        if (!post.isNoCommenting()) {
                            // The input bar is visible (0) only if the post allows commenting and
                            // either no preferences exist or PREF_CONFIG_COMMENTING is not false;
                            // otherwise it is gone (8).
                            SharedPreferences prefs = ViewUtils.prefs;
                            if (prefs == null || prefs.getBoolean("PREF_CONFIG_COMMENTING", true)) {
                                ((PostDetailBinding) activity.getBinding()).detailsLlInput.setVisibility(0);
                            } else {
                                ((PostDetailBinding) activity.getBinding()).detailsLlInput.setVisibility(8);
                            }
                        } else {
                            ((PostDetailBinding) activity.getBinding()).detailsLlInput.setVisibility(8);
                        }
                        SharedPreferences prefs = ViewUtils.prefs;
                        String storedType;
                        if (prefs != null) {
                            storedType = prefs.getString("pref_user_type", "");
                        } else {
                            storedType = null;
                        }
                        if (storedType != null) {
                            userType = storedType;
                        }
                        // A missing preference store or a missing user type leaves userType "",
                        // which is handled like "parent" (compared ignoring case). Those users are
                        // sent to the main screen for a draft post.
                        if (userType.length() == 0 || StringUtils.equals(userType, "parent", true)) {
                            if (post.isDraft()) {
                                activity.showErrorCode(StringResources.post_not_available);
                                NavigationHelper.openMainWithDefaults(activity, false, 0, null, 30);
                                return;
                            }
                        } else {
                            // staff only see the post when they are among its staff
                            List staffIds = post.staffId;
                            // A null or empty staffId list lets any staff user see the post.
                            if (staffIds != null && !staffIds.isEmpty()) {
                                UserSession defaultStyle = ThemeDefaults.DEFAULT_STYLE;
                                if (!staffIds.contains(UserSession.currentUserId())) {
                                    NavigationHelper.openMainWithDefaults(activity, false, 0, null, 30);
                                    return;
                                }
                            }
                        }
                        activity.post = post;
                        ((PostDetailBinding) activity.getBinding()).detailsPostView.setVisibility(0);
                        ((PostDetailBinding) activity.getBinding()).detailsPostView.setMedia(post, 0, true, activity);
                        String linkTo = post.linkTo;
                        // linkTo must be non-null. When it is empty the left arrow is hidden with
                        // INVISIBLE (4), which keeps its space. Otherwise it is shown and the link
                        // is stored as its tag, the form in which PostDetailClickListener reads a
                        // post id.
                        if (linkTo.length() == 0) {
                            ((PostDetailBinding) activity.getBinding()).postDetailImvLeft.setVisibility(4);
                        } else {
                            ((PostDetailBinding) activity.getBinding()).postDetailImvLeft.setVisibility(0);
                            ((PostDetailBinding) activity.getBinding()).postDetailImvLeft.setTag(linkTo);
                        }
                        List comments = post.allComments;
                        // postPosition starts as the comment count, for example 3 comments give 3.
                        // onCommentDeleted lowers it, and a post delete sets it to -1.
                        activity.postPosition = comments.size();
                        // A new comment reuses the existing adapter if there is one and reports
                        // back at once. Otherwise a new BoardAdapter in mode 2 replaces the
                        // recycler's adapter.
                        if (result.newCommentAdded) {
                            BoardAdapter adapter = activity.adapter;
                            if (adapter != null) {
                                adapter.setItems(comments);
                            }
                            activity.returnResult();
                        } else {
                            activity.adapter = new BoardAdapter(activity, comments, 2);
                            PostDetailBinding binding = (PostDetailBinding) activity.getBinding();
                            BoardAdapter adapter = activity.adapter;
                            binding.detailsRecyclerView.setAdapter(adapter);
                        }
                    }
                }
                return;
            }
            case 3:
                this.onCommentDeleted((Boolean) data);
                return;
            case 4:
                this.onCommentDeleted((Boolean) data);
                return;
            case 5: {
                BaseEntity entity = (BaseEntity) data;
                String id;
                if (entity != null) {
                    id = entity.getId();
                } else {
                    id = null;
                }
                // The right arrow is shown and tagged only for an entity with a non-empty id. A
                // null entity or a null or empty id hides it with GONE.
                if (id != null && id.length() != 0) {
                    PostDetailBinding binding = (PostDetailBinding) activity.getBinding();
                    String entityId = entity != null ? entity.getId() : null;
                    binding.postDetailImvRight.setTag(entityId);
                    ((PostDetailBinding) activity.getBinding()).postDetailImvRight.setVisibility(0);
                } else {
                    ((PostDetailBinding) activity.getBinding()).postDetailImvRight.setVisibility(8);
                }
                return;
            }
            case 6:
                this.onPostAction((PostActionResult) data);
                return;
            case 7:
                this.onPostAction((PostActionResult) data);
                return;
            case 8:
                this.onPostAction((PostActionResult) data);
                return;
            default:
                this.onPostAction((PostActionResult) data);
                return;
        }
    }

    public final void onPostAction(PostActionResult result) {
        int type = this.type;
        PostDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                // Type 0 shows the muted message whatever the result holds.
                super.onUnknownError(result);
                activity.showErrorCode(StringResources.post_muted);
                return;
            case 6:
                super.onUnknownError(result);
                if (result != null) {
                    PostModel post = result.post;
                    if (post != null) {
                        // Type 6 redraws the post view with the returned post and skips a null
                        // post.
                        activity.post = post;
                        ((PostDetailBinding) activity.getBinding()).detailsPostView.setVisibility(0);
                        ((PostDetailBinding) activity.getBinding()).detailsPostView.setMedia(post, 0, true, activity);
                    }
                }
                return;
            case 7:
                super.onUnknownError(result);
                if (result != null && result.success) {
                    // On a successful vote, result.post must be non-null. requireNonNull throws if
                    // the poll result is missing, and otherwise the poll result is appended to the
                    // post's own pollResults before the result text is shown.
                    List pollResults = result.post.pollResults;
                    PollResultModel pollResult = result.pollResult;
                    Objects.requireNonNull(pollResult);
                    pollResults.add(pollResult);
                    activity.showErrorCode(StringResources.poll_voted);
                    PollBinding binding = ((PostDetailBinding) activity.getBinding()).detailsPostView.binding;
                    binding.viewPostPollTvResult.setVisibility(0);
                }
                return;
            case 8:
                super.onUnknownError(result);
                if (result != null && result.success) {
                    activity.showErrorCode(StringResources.msg_post_deleted);
                    // -1 marks the post as deleted for returnResult before the activity finishes.
                    // A null or failed result only shows the error.
                    activity.postPosition = -1;
                    activity.returnResult();
                    activity.finish();
                } else {
                    activity.showErrorCode(StringResources.err_post_could_not_delete);
                }
                return;
            default: {
                // Types other than 0, 6, 7 and 8 read the result as a pin toggle. A null result
                // counts as unpinned, and the current postId is then passed to the view model's
                // submitPost with false.
                activity.showErrorCode(result != null && result.pinned ? StringResources.post_pinned : StringResources.post_unpinned);
                PostDetailViewModel model = activity.getPostDetailViewModel();
                String postId = activity.postId;
                model.submitPost(postId, false);
                return;
            }
        }
    }

    public final void onCommentDeleted(Boolean deleted) {
        int type = this.type;
        PostDetailActivity activity = this.activity;
        switch (type) {
            case 3: {
                ((PostDetailBinding) activity.getBinding()).detailsEdtMessage.setText("");
                return;
            }
            default: {
                // Only TRUE counts as deleted and lowers postPosition, for example from 5 to 4.
                // false or null shows the error, and both outcomes call returnResult.
                if (Boolean.TRUE.equals(deleted)) {
                    activity.showErrorCode(StringResources.cmt_post_deleted);
                    activity.postPosition--;
                } else {
                    activity.showErrorCode(StringResources.err_cmt_could_not_delete);
                }
                activity.returnResult();
                return;
            }
        }
    }
}
