/*
 * Loads a QIP and uploads quality-area media for the QIP screen. Results are published on two
 * event flows that the activity observes, and session state comes in sessionData, taken from the
 * RequestFactory's scope. loadQIPData feeds the NotificationRepository fetch into
 * QipItemCollector; updateQipMedia runs a MediaUploadContinuation and feeds its status into
 * QipStatusCollector. Both pipelines are started through j3_2 with e_2.G(this).
 */
package au.com.dortelio.ui.qip;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.EventFlows;
import flow.MutableEventFlow;
import flow.MutableStateFlow;

import app.qip.QipItemCollector;
import app.qip.QipStatusCollector;

import app.sync.MediaUploadContinuation;

import app.sync.NotificationRepository;
import app.sync.RequestFactory;

import session.UserSession;

import session.SessionHolder;

import app.ui.base.ResultStateViewModel;

import java.util.List;

public final class QIPViewModel extends ResultStateViewModel {
    public final RequestFactory userRepository;
    public final NotificationRepository repository;
    public final MutableStateFlow sessionData;
    public final MutableEventFlow qaState = EventFlows.create(0, null, 7);
    /**
     * These refer to the same objects as qaState and mediaState; each pair names one flow.
     */
    public final MutableEventFlow qaStateFlow = qaState;
    public final MutableEventFlow mediaState = EventFlows.create(0, null, 7);
    public final MutableEventFlow mediaStateFlow = mediaState;

    public QIPViewModel(RequestFactory userRepository, NotificationRepository repository) {
        this.userRepository = userRepository;
        this.repository = repository;
        this.sessionData = userRepository.scope;
    }

    public final void loadQIPData() {
        UserSession userSession = SessionHolder.userSession;
        // Credentials are read from UserSession on every call, so a load after a session change
        // uses the new centre, user and token.
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        j3_2.u(j3_2.w(this.repository.fetchSchedule(centreId, userId, token), new QipItemCollector(this, null)), e_2.G(this));
    }

    /**
     * Uploads the media picked for a quality area and records their URL on the QIP under element;
     * the result comes back into mediaState with actionId (111 to 117), the area's code.
     */
    public final void updateQipMedia(String qipId, List media, String element, int actionId) {
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        // DispatcherHolder.io is passed with the upload flow. The actionId travels into
        // MediaUploadContinuation so the result can be matched to its area.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(new MediaUploadContinuation(this.userRepository, media, qipId, centreId, userId, token, element, actionId, null)), DispatcherHolder.io), new QipStatusCollector(this)), e_2.G(this));
    }
}
