/*
 * Holds the upload screen's flows and starts a post. mutableEvents and eventBus are one shared
 * flow under two names, and postEvent is the same MutableStateFlow object as the repository's
 * scope. submitUpload builds a SubmitDiaryPost from its arguments and the current session, then
 * passes job.run() with DispatcherHolder.io and an UploadStateCollector for this view model. reset
 * clears the saved draft fields.
 */
package au.com.dortelio.ui.upload;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.FlowFactory;
import flow.MutableEventFlow;
import flow.MutableStateFlow;

import app.sync.RequestFactory;
import app.sync.SubmitDiaryPost;
import app.ui.base.ResultStateViewModel;
import app.ui.util.ViewUtils;
import app.upload.UploadStateCollector;

import session.UserSession;

import java.util.List;

/**
 * The upload screen's state: eventBus carries the post's loading, error and result states, and
 * postEvent the media upload progress the repository reports.
 */
public final class UploadViewModel extends ResultStateViewModel {
    public final RequestFactory repository;
    public final MutableEventFlow mutableEvents = FlowFactory.createShared(0, null, 7);
    /**
     * The same object as mutableEvents, so values emitted through either reach the same
     * collectors.
     */
    public final MutableEventFlow eventBus = mutableEvents;
    public final MutableStateFlow postEvent;

    public UploadViewModel(RequestFactory repository) {
        this.repository = repository;
        // A reference, not a copy, so changes the repository makes to scope are seen through
        // postEvent.
        this.postEvent = repository.scope;
    }

    /** Clears the draft a new post keeps in the preferences; called once a post has gone. */
    public static void reset() {
        // The list must name every draft field the post screen saves; a key left out would keep
        // its old draft after a post.
        String[] draftKeys = {"pref_post_draft_text", "pref_post_draft_title", "pref_post_draft_start",
                "pref_post_draft_end", "pref_post_draft_observation_date", "pref_post_draft_evaluation",
                "pref_post_draft_where_to_next", "pref_post_draft_follow_up", "pref_post_draft_portfolio"};
        for (String key : draftKeys) {
            ViewUtils.putStringPref(key, "");
        }
    }

    /**
     * Uploads the media, then sends the post with the current session's centre and user; the
     * description array holds the post's text fields by the indexes SubmitDiaryPost reads. Runs
     * on the IO dispatcher in the view model's scope.
     */
    public final void submitUpload(List mediaList, String tags, String relatedId, String changeDate,
            boolean isPrivate, boolean isAnnouncement, boolean isDraft, boolean isCommentOff,
            List phoenixCups, List aboriginalWays, List hashTags, List pillars, List koolKidz,
            List taggedUsers, List programs, List outcomes, String title, String... description) {
        // Session values are read now, so the post goes out under the user signed in when
        // submitUpload was called, even if the session changes during the upload.
        SubmitDiaryPost job = new SubmitDiaryPost(mediaList, repository, UserSession.getCentreAlias(), tags,
                relatedId, ViewUtils.isParentUser(), UserSession.getCentreId(), UserSession.getUserId(),
                UserSession.getToken(), UserSession.getUserName(), UserSession.getCentre(), changeDate,
                isPrivate, isAnnouncement, isDraft, isCommentOff, phoenixCups, aboriginalWays, hashTags,
                pillars, koolKidz, taggedUsers, programs, outcomes, title, description);
        j3_2.u(j3_2.w(j3_2.q(job.run(), DispatcherHolder.io), new UploadStateCollector(this)), e_2.G(this));
    }
}
