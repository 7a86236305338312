/*
 * Drives the program detail screen: it loads one program through the NotificationRepository held
 * in session and saves per-day completion through a ProgramDetailSaveTask. Both calls read centre
 * id, user id and token from UserSession at the moment of the call, so each uses the login held at
 * that time. Results leave on three event streams, each also exposed under a View field naming the
 * same object. profile is the RequestFactory's own scope flow, not a copy.
 */
package au.com.dortelio.ui.programdetails;

import api.ApiClient;

import app.programdetail.ProgramDetailSaveTask;
import app.programdetail.ProgramDetailViewModelCollector;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import flow.EventStream;
import flow.MutableStateFlow;
import flow.StreamFactory;

import app.sync.NotificationRepository;
import app.sync.RequestFactory;

import app.ui.base.ResultStateViewModel;

import session.UserSession;

public final class ProgramDetailViewModel extends ResultStateViewModel {
    public final ApiClient navigation;
    public final RequestFactory repository;
    public final NotificationRepository session;
    public final MutableStateFlow profile;
    public final EventStream eventFlow;
    public final EventStream eventFlowView;
    public final EventStream messageFlow;
    public final EventStream messageFlowView;
    public final EventStream loadingFlow;
    public final EventStream loadingFlowView;

    public ProgramDetailViewModel(ApiClient apiClient, RequestFactory requestFactory, NotificationRepository notificationRepository) {
        navigation = apiClient;
        repository = requestFactory;
        session = notificationRepository;
        // Shared with the RequestFactory, so anything written to its scope is seen through
        // profile.
        profile = requestFactory.scope;
        // All three event streams are built with identical arguments. Each View field aliases its
        // stream rather than wrapping it, so either name reaches the same object.
        eventFlow = StreamFactory.createEventStream(0, null, 7);
        eventFlowView = eventFlow;
        messageFlow = StreamFactory.createEventStream(0, null, 7);
        messageFlowView = messageFlow;
        loadingFlow = StreamFactory.createEventStream(0, null, 7);
        loadingFlowView = loadingFlow;
    }

    /** Loads the program into messageFlow, in the view model's scope. */
    public final void loadProgramDetail(String programId) {
        // The fetched stream is paired with a collector bound to this view model and launched by
        // j3_2.u with e_2.G(this). Nothing is returned, so callers learn the outcome from the
        // streams.
        j3_2.u(j3_2.w(this.session.fetchEvent(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(), programId), new ProgramDetailViewModelCollector(this, null)), e_2.G(this));
    }

    /** Saves whether a day's activity was completed; the result comes through eventFlow. */
    public final void saveCompleted(String programId, String categoryId, String day, boolean completed) {
        // The task captures the session values and all four arguments at call time and is handed
        // to tb1.t with e_2.G(this). A later login change does not alter a save already started.
        tb1.t(e_2.G(this), null, 0, new ProgramDetailSaveTask(this, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(), programId, categoryId, day, completed, null), 3);
    }
}
