/*
 * View model for casual booking details. It keeps a detail state stream, which starts from an
 * OptionalParams value, and an event stream, each also exposed under a public alias.
 * loadCasualDetails builds a flow from the injected FlowFactory with the current session
 * credentials. It then starts that flow on this view model's scope with a TalleTraLoadCoroutine
 * attached.
 */
package au.com.dortelio.ui.talletra;

import talletra.TalleTraLoadCoroutine;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.EventStream;
import flow.StateFlowFactory;
import flow.StateStream;

import app.model.OptionalParams;

import session.UserSession;

import app.sync.DocumentRepository;
import app.sync.FlowFactory;

import app.ui.base.ResultStateViewModel;

public final class TalleTraViewModel extends ResultStateViewModel {
    public final FlowFactory repository;
    public final DocumentRepository sessionManager;
    public final StateStream mutableDetailState;
    /**
     * Same object as mutableDetailState; events below is likewise the same object as
     * mutableEvents.
     */
    public final StateStream detailState;
    public final EventStream mutableEvents;
    public final EventStream events;

    public TalleTraViewModel(FlowFactory repository, DocumentRepository sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
        // Created at construction, so observers have an initial state before any load runs.
        this.mutableDetailState = StateFlowFactory.createStateStream(new OptionalParams(false, true, null, null, null, 29));
        this.detailState = mutableDetailState;
        this.mutableEvents = StateFlowFactory.createEventStream(0, null, 7);
        this.events = mutableEvents;
    }

    public final void loadCasualDetails() {
        // Centre, user and token are read on every call, so each load uses the current session.
        // Results are handled by TalleTraLoadCoroutine bound to this view model.
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        // j3_2.w attaches the handler to the repository flow, and j3_2.u launches it on the scope
        // e_2.G gives for this view model, so repeated calls each start a new collection.
        j3_2.u(j3_2.w(this.repository.buildFlow(centreId, userId, token), new TalleTraLoadCoroutine(this, null)), e_2.G(this));
    }
}
