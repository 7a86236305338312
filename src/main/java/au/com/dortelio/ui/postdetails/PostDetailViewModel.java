/*
 * Loads one post's details and sends likes and comments for it, and holds a MutableStateFlow for
 * each result stream. Each of the five streams (post, comments, likes, reports, status) is one
 * flow stored under two field names, so every reader and writer shares a single instance.
 * submitPost, likePost and commentPost each wrap a repository request in an ApiCallFlow, pair it
 * with a dispatcher and a loader bound to this view model, and pass the chain to j3_2 along with
 * e_2.G(this). loadPost instead starts a PostDetailFetcher through tb1.t.
 */
package au.com.dortelio.ui.postdetails;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import api.ApiClient;

import flow.ApiCallFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.ui.util.ThemeDefaults;

import app.sync.FetchMedia2;
import app.sync.FormRepository;
import app.sync.PostRepository;
import app.sync.ReportRepository;
import app.sync.RequestFactory;

import session.UserSession;

import app.ui.base.ResultStateViewModel;

import app.postdetail.CommentPostTask;
import app.postdetail.LikeCommentTask;
import app.postdetail.PostDetailCommentLoader;
import app.postdetail.PostDetailFetcher;
import app.postdetail.PostDetailInfoLoader;
import app.postdetail.PostDetailQuestionLoader;

import com.google.android.gms.internal.ads.tb1;

import java.util.List;

public final class PostDetailViewModel extends ResultStateViewModel {
    public final ApiClient authStore;
    public final MutableStateFlow post;
    public final MutableStateFlow postFlow;
    public final PostRepository likeRepository;
    public final MutableStateFlow likes;
    public final MutableStateFlow likesFlow;
    public final RequestFactory commentRepository;
    public final MutableStateFlow comments;
    public final MutableStateFlow commentsFlow;
    public final FormRepository reportRepository;
    public final MutableStateFlow reports;
    public final MutableStateFlow reportsFlow;
    public final ReportRepository postRepository;
    public final MutableStateFlow status;
    public final MutableStateFlow statusFlow;

    /**
     * postRepository holds the ReportRepository that submitPost uses; likePost uses the
     * PostRepository and commentPost the RequestFactory.
     */
    public PostDetailViewModel(
        ApiClient authStore,
        ReportRepository postRepository,
        RequestFactory commentRepository,
        PostRepository likeRepository,
        FormRepository reportRepository
    ) {
        this.authStore = authStore;
        this.postRepository = postRepository;
        this.commentRepository = commentRepository;
        this.likeRepository = likeRepository;
        this.reportRepository = reportRepository;

        // All five flows are built with the same newShared arguments, so they start from identical
        // settings.
        MutableStateFlow postState = StateFlowFactory.newShared(0, null, 7);
        this.postFlow = postState;
        this.post = postState;

        MutableStateFlow commentsState = StateFlowFactory.newShared(0, null, 7);
        this.commentsFlow = commentsState;
        this.comments = commentsState;

        MutableStateFlow likesState = StateFlowFactory.newShared(0, null, 7);
        this.likesFlow = likesState;
        this.likes = likesState;

        MutableStateFlow reportsState = StateFlowFactory.newShared(0, null, 7);
        this.reportsFlow = reportsState;
        this.reports = reportsState;

        MutableStateFlow statusState = StateFlowFactory.newShared(0, null, 7);
        this.statusFlow = statusState;
        this.status = statusState;
    }


    public final void submitPost(String postId, boolean flag) {
        UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
        // Token, user id and centre id come from UserSession's static getters at call time, not
        // from arguments as in the other methods.
        String token = UserSession.getToken();
        String userId = UserSession.getUserId();
        String centerId = UserSession.getCenterId();
        // A null postId becomes the empty string, so FetchMedia2 always receives a non-null id.
        String iPostId = postId != null ? postId : "";

        ReportRepository repository = this.postRepository;
        FetchMedia2 request = new FetchMedia2(repository, centerId, userId, token, iPostId, flag, null);
        ApiCallFlow flow = new ApiCallFlow(request);
        j3_2.u(j3_2.w(j3_2.q(flow, DispatcherHolder.io), new PostDetailInfoLoader(this, null)), e_2.G(this));
    }

    /**
     * Looks up the post's related post; its id lands in the reports flow.
     */
    public final void loadPost(String centreId, String userId, String token, String postId) {
        // PostDetailFetcher takes post, user, token, centre, the reverse of this method's
        // centre-first order; since all are Strings, a swap would still compile and send the wrong
        // ids.
        tb1.t(e_2.G(this), null, 0, new PostDetailFetcher(this, postId, userId, token, centreId), 3);
    }

    /**
     * Likes or unlikes one comment; on success the post is loaded again to show the new likes.
     */
    public final void likePost(String centreId, String userId, String token, String username, String postId, String commentId) {
        LikeCommentTask request = new LikeCommentTask(likeRepository, centreId, userId, token, username, postId, commentId, null);
        // This request runs on DispatcherHolder.io like submitPost, and the
        // PostDetailQuestionLoader is built with this view model and postId.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(request), DispatcherHolder.io), new PostDetailQuestionLoader(this, postId)), e_2.G(this));
    }

    /**
     * Sends a comment with its attachments; once it is added the post is loaded again with the new
     * comment.
     */
    public final void commentPost(List attachments, String centreId, String userId, String token, String userType,
                                  String username, String role, String alias, String postId, String comment) {
        CommentPostTask request = new CommentPostTask(commentRepository, attachments, centreId, userId, token, userType,
                username, role, alias, postId, comment, null);
        // Unlike the other requests, this one is paired with DispatcherHolder.background rather
        // than DispatcherHolder.io, and the attachments list goes straight into CommentPostTask.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(request), DispatcherHolder.background), new PostDetailCommentLoader(this, postId)), e_2.G(this));
    }
}
