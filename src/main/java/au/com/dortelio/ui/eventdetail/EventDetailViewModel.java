/*
 * Loads one event and sends RSVP answers for it, using centre, user and token values read from
 * UserSession on every call. loadEvent passes api.fetchEvent through j3_2.w with an
 * EventDetailFlowCollector. updateRsvp wraps an EventRsvpSender in ApiCallFlow, moves it onto the
 * background dispatcher and passes it on with an EventDetailStateCollector. Both pipelines are
 * then handed to j3_2.u together with e_2.G(this).
 */
package au.com.dortelio.ui.eventdetail;

import app.eventdetail.EventDetailFlowCollector;
import app.eventdetail.EventDetailStateCollector;

import app.model.OptionalParams;

import app.sync.EventRsvpSender;
import app.sync.NotificationRepository;
import app.sync.UserRequests;

import app.ui.base.ResultStateViewModel;

import app.ui.util.ThemeDefaults;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.EventStream;
import flow.StateFlowFactory;
import flow.StateStream;

import session.UserSession;

public final class EventDetailViewModel extends ResultStateViewModel {
    public final UserRequests repository;
    public final NotificationRepository api;
    public final StateStream uiState;
    public final StateStream publicUiState;
    public final EventStream events;
    public final EventStream publicEvents;

    public EventDetailViewModel(UserRequests repository, NotificationRepository api) {
        this.repository = repository;
        this.api = api;
        // uiState and publicUiState share one stream object, and events and publicEvents share
        // another.
        StateStream stateFlow = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        this.uiState = stateFlow;
        this.publicUiState = stateFlow;
        EventStream sharedFlow = StateFlowFactory.createEvents(0, null, 7);
        this.events = sharedFlow;
        this.publicEvents = sharedFlow;
    }

    public final void loadEvent(String eventId) {
        tb1.g("eventId", eventId);
        UserSession session = ThemeDefaults.session;
        // Session values are read at call time, so a changed session is picked up by the next
        // load.
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        j3_2.u(
                j3_2.w(api.fetchEvent(centreId, userId, token, eventId),
                        new EventDetailFlowCollector(this, null)),
                e_2.G(this));
    }

    /**
     * numbersAttending is 0 for answers sent without the people dialog, or else the parsed spinner
     * choice.
     */
    public final void updateRsvp(String attending, String eventId, int numbersAttending) {
        tb1.g("attending", attending);
        tb1.g("eventId", eventId);
        UserSession session = ThemeDefaults.session;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String firstName = UserSession.firstName();
        String surname = UserSession.surname();
        UserRequests exponentialBackoff = repository;
        // getClass() throws NullPointerException if repository is null, before any request object
        // is built.
        exponentialBackoff.getClass();
        EventRsvpSender sendApiCall = new EventRsvpSender(
                numbersAttending, exponentialBackoff, centreId, userId, token, firstName,
                surname, attending, eventId, null);
        // Unlike loadEvent, this call flow is first paired with
        // DispatcherHolder.backgroundDispatcher through j3_2.q, then collected by
        // EventDetailStateCollector.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(sendApiCall), DispatcherHolder.backgroundDispatcher),
                new EventDetailStateCollector(this, null)), e_2.G(this));
    }
}
