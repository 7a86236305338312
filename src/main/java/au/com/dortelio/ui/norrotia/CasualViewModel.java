package au.com.dortelio.ui.norrotia;

import app.norrotia.LoadBookingsSuspend;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.remote.ApiService;

import dispatch.DispatcherHolder;

import flow.EventStream;
import flow.StateFlowFactory;
import flow.SuspendBlockFlow;

import session.UserSession;

import app.ui.util.ThemeDefaults;

import app.sync.DocumentRepository;
import app.sync.FlowFactory;
import app.sync.SettingsActions;
import sync.SubmitCasualBookingCall;

import app.ui.base.ResultStateViewModel;

/**
 * View model for the casual-booking screen. Each stream is held twice: a mutable field that this
 * class writes to, and a public field that observers read.
 */
public final class CasualViewModel extends ResultStateViewModel {
    public final DocumentRepository store;
    public final SettingsActions userPrefs;
    public final ApiService client;
    public final FlowFactory repository;
    public final DocumentRepository sessionManager;
    public final EventStream mutableBookingResult;
    public final EventStream bookingResult;
    public final EventStream mutableChildren;
    public final EventStream children;
    public final EventStream mutableRooms;
    public final EventStream rooms;
    public final EventStream mutableSessions;
    public final EventStream sessions;
    public final EventStream mutableDates;
    public final EventStream dates;
    public final EventStream mutableMessages;
    public final EventStream messages;

    public CasualViewModel(DocumentRepository store, SettingsActions userPrefs, ApiService client, FlowFactory repository, DocumentRepository sessionManager) {
        this.store = store;
        this.userPrefs = userPrefs;
        this.client = client;
        this.repository = repository;
        this.sessionManager = sessionManager;
        // Each public stream is the same object as its mutable twin, so observers see every emit.
        // The six pairs must stay matched one to one.
        this.mutableBookingResult = StateFlowFactory.createEventStream(0, null, 7);
        this.bookingResult = mutableBookingResult;
        this.mutableChildren = StateFlowFactory.createEventStream(0, null, 7);
        this.children = mutableChildren;
        this.mutableRooms = StateFlowFactory.createEventStream(0, null, 7);
        this.rooms = mutableRooms;
        this.mutableSessions = StateFlowFactory.createEventStream(0, null, 7);
        this.sessions = mutableSessions;
        this.mutableDates = StateFlowFactory.createEventStream(0, null, 7);
        this.dates = mutableDates;
        this.mutableMessages = StateFlowFactory.createEventStream(0, null, 7);
        this.messages = mutableMessages;
    }

    public final void submitNorroTia(String childId, String bookingDate, String roomId, String sessionId, String comment) {
        // Centre, user and token come from static getters. The parent name comes from the current
        // session instance.
        UserSession userSession = ThemeDefaults.userSession;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        String parentName = userSession.getParentName();
        // Null arguments are replaced with empty strings, so the request never carries null for
        // child, date, room, session or comment.
        if (childId == null) childId = "";
        if (bookingDate == null) bookingDate = "";
        if (roomId == null) roomId = "";
        if (sessionId == null) sessionId = "";
        if (comment == null) comment = "";
        ApiService apiService = this.client;
        SubmitCasualBookingCall call = new SubmitCasualBookingCall(apiService, userId, token, centreId, parentName, childId, bookingDate, roomId, sessionId, comment, null);
        // The call is wrapped in a flow and paired with the IO dispatcher. Each result is handled
        // by LoadBookingsSuspend bound to this view model, in a scope derived from this view
        // model.
        j3_2.u(j3_2.w(j3_2.q(new SuspendBlockFlow(call), DispatcherHolder.io), new LoadBookingsSuspend(this, null)), e_2.G(this));
    }
}
