/*
 * Starts six post actions (create, delete, edit, report, hide and vote) for the signed-in user and
 * publishes their outcomes on six event flows. Each action method reads the user ID or name, the
 * centre ID and the token from SessionHolder and UserSession at the moment it is called. It then
 * gets a request or result from one injected dependency and hands it, with an action-specific
 * handler, to j3_2 calls tied to e_2.G(this). Create and vote build their request objects here and
 * wrap them in ApiCallFlow, while the other four pass a repository method's return value straight
 * on. Every handler is given this view model, which owns the result flows.
 */
package au.com.dortelio.ui.view.postview;

import au.com.dortelio.domain.model.PostModel;

import viewmodel.BaseViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.EventFlow;
import flow.EventFlows;

import postresult.CreatePostHandler;
import postresult.DeletePostHandler;
import postresult.EditPostHandler;
import postresult.HidePostHandler;
import postresult.ReportPostHandler;
import postresult.VotePostHandler;

import session.UserSession;

import app.sync.FormRepository;
import app.sync.PostRepository;
import app.sync.PostRequests;
import app.sync.ReportRepository;

import repository.CreatePostRequest;
import repository.VotePostRequest;

import session.SessionHolder;

public final class PostViewModel extends BaseViewModel {
    public final FormRepository postRepository;
    public final ReportRepository voteRepository;
    public final PostRepository postApi;
    public final PostRequests userRepository;
    public final PostRepository postActionApi;
    public final PostRequests reportRepository;
    /**
     * Each outcome has a pair of fields: the mutable field and a public alias assigned from it,
     * both referring to one flow object. The alias is non-null only because fields initialise in
     * declaration order, so the mutable field must stay declared above its alias.
     */
    public final EventFlow mutableCreateResult = EventFlows.create(
        0,
        null,
        7
    );
    public final EventFlow createResult = mutableCreateResult;
    public final EventFlow mutableVoteResult = EventFlows.create(
        0,
        null,
        7
    );
    public final EventFlow voteResult = mutableVoteResult;
    public final EventFlow mutableDeleteResult = EventFlows.create(
        0,
        null,
        7
    );
    public final EventFlow deleteResult = mutableDeleteResult;
    public final EventFlow mutableEditResult = EventFlows.create(
        0,
        null,
        7
    );
    public final EventFlow editResult = mutableEditResult;
    public final EventFlow mutableReportResult = EventFlows.create(
        0,
        null,
        7
    );
    public final EventFlow reportResult = mutableReportResult;
    public final EventFlow mutableHideResult = EventFlows.create(
        0,
        null,
        7
    );
    public final EventFlow hideResult = mutableHideResult;

    /**
     * Two dependency types appear twice (PostRepository as postApi and postActionApi, PostRequests
     * as userRepository and reportRepository), so swapping those arguments still compiles but
     * routes actions to the wrong instance.
     */
    public PostViewModel(FormRepository postRepository, ReportRepository voteRepository, PostRepository postApi, PostRequests userRepository, PostRepository postActionApi, PostRequests reportRepository) {
        this.postRepository = postRepository;
        this.voteRepository = voteRepository;
        this.postApi = postApi;
        this.userRepository = userRepository;
        this.postActionApi = postActionApi;
        this.reportRepository = reportRepository;
    }

    /**
     * The request is built on the voteRepository field, and session values are read on each call
     * rather than at construction, so a token that has changed since then is still picked up.
     */
    public final void createPost(PostModel postModel) {
        String userId = SessionHolder.preferences.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(
            j3_2.q(
                new ApiCallFlow(new CreatePostRequest(
                    this.voteRepository,
                    userId,
                    centreId,
                    token,
                    postModel,
                    null
                )),
                DispatcherHolder.background
            ),
            new CreatePostHandler(this, null)
        ), e_2.G(this));
    }

    /**
     * Unlike createPost, the value returned by reportRepository.submitPost goes to j3_2.w as is,
     * with no ApiCallFlow or dispatcher call in this method.
     */
    public final void deletePost(PostModel postModel) {
        String userId = SessionHolder.preferences.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(
            this.reportRepository.submitPost(
                userId,
                centreId,
                token,
                postModel
            ),
            new DeletePostHandler(this, null)
        ), e_2.G(this));
    }

    /**
     * This is the only action that sends no user ID: it passes centre ID, token and username, in
     * that order, to postActionApi.createPost.
     */
    public final void editPost(PostModel postModel) {
        String userName = SessionHolder.preferences.getUsername();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(
            this.postActionApi.createPost(
                centreId,
                token,
                userName,
                postModel
            ),
            new EditPostHandler(this, null)
        ), e_2.G(this));
    }

    /**
     * It uses the same argument order as deletePost (user ID, centre ID, token, post) but goes to
     * userRepository instead of reportRepository.
     */
    public final void reportPost(PostModel postModel) {
        String userId = SessionHolder.preferences.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(
            this.userRepository.submitPost(
                userId,
                centreId,
                token,
                postModel
            ),
            new ReportPostHandler(this, null)
        ), e_2.G(this));
    }

    /**
     * Here createPost takes the user ID first, unlike editPost's call on the other PostRepository,
     * which starts with the centre ID.
     */
    public final void hidePost(PostModel postModel) {
        String userId = SessionHolder.preferences.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(
            this.postApi.createPost(
                userId,
                centreId,
                token,
                postModel
            ),
            new HidePostHandler(this, null)
        ), e_2.G(this));
    }

    /**
     * The vote and other strings are passed into VotePostRequest unchanged, after the username,
     * and the request uses the postRepository field.
     */
    public final void votePost(PostModel postModel, String vote, String other) {
        String userId = SessionHolder.preferences.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        String userName = SessionHolder.preferences.getUserName();
        // Like createPost, the vote request is wrapped in an ApiCallFlow and switched to the
        // background dispatcher before VotePostHandler sees the result.
        j3_2.u(j3_2.w(
            j3_2.q(
                new ApiCallFlow(new VotePostRequest(
                    this.postRepository,
                    userId,
                    centreId,
                    token,
                    postModel,
                    userName,
                    vote,
                    other,
                    null
                )),
                DispatcherHolder.background
            ),
            new VotePostHandler(this, null)
        ), e_2.G(this));
    }
}
