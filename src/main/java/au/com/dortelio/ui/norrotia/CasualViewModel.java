/*
 * View model for casual bookings. It exposes six event streams, each published under a second name
 * that points to the same object. requestNotification gathers centre, user, token and parent name
 * from the session. It replaces null arguments with empty strings and builds a
 * SubmitCasualBookingCall on the injected ApiService. The call is wrapped in a flow, given the IO
 * dispatcher and LoadBookingsSuspend, and started on this view model's scope.
 */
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

public final class CasualViewModel extends ResultStateViewModel {
    public final DocumentRepository store;
    public final SettingsActions userPrefs;
    public final ApiService client;
    public final FlowFactory repository;
    public final DocumentRepository sessionManager;
    /**
     * Each mutable/public pair below refers to one stream, so whatever is emitted on the mutable
     * field reaches observers of the public one.
     */
    public final EventStream mutableNotificationState;
    public final EventStream notificationState;
    public final EventStream mutableChildrenState;
    public final EventStream childrenState;
    public final EventStream mutableAvailabilityState;
    public final EventStream availabilityState;
    public final EventStream mutableBookingState;
    public final EventStream bookingState;
    public final EventStream mutableCancelState;
    public final EventStream cancelState;
    public final EventStream mutableWeekAvailabilityState;
    public final EventStream weekAvailabilityState;

    public CasualViewModel(DocumentRepository store, SettingsActions userPrefs, ApiService client, FlowFactory repository, DocumentRepository sessionManager) {
        this.store = store;
        this.userPrefs = userPrefs;
        this.client = client;
        this.repository = repository;
        this.sessionManager = sessionManager;
        // All six streams are made with identical arguments, so they differ only in what is
        // emitted on them.
        this.mutableNotificationState = StateFlowFactory.createEventStream(0, null, 7);
        this.notificationState = mutableNotificationState;
        this.mutableChildrenState = StateFlowFactory.createEventStream(0, null, 7);
        this.childrenState = mutableChildrenState;
        this.mutableAvailabilityState = StateFlowFactory.createEventStream(0, null, 7);
        this.availabilityState = mutableAvailabilityState;
        this.mutableBookingState = StateFlowFactory.createEventStream(0, null, 7);
        this.bookingState = mutableBookingState;
        this.mutableCancelState = StateFlowFactory.createEventStream(0, null, 7);
        this.cancelState = mutableCancelState;
        this.mutableWeekAvailabilityState = StateFlowFactory.createEventStream(0, null, 7);
        this.weekAvailabilityState = mutableWeekAvailabilityState;
    }

    public final void requestNotification(String roomId, String roomName, String childId, String parentId, String attendanceDate) {
        // Only the parent name comes from this instance; centre, user and token come from
        // UserSession's static getters.
        UserSession userSession = ThemeDefaults.DEFAULT_STYLE;
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        String token = UserSession.getToken();
        // Unlike the arguments below, the session values are passed on without a null check.
        String parentName = userSession.getParentName();
        // Null arguments are replaced with empty strings, so the request never carries null for
        // room, room name, child, parent or date.
        if (roomId == null) roomId = "";
        if (roomName == null) roomName = "";
        if (childId == null) childId = "";
        if (parentId == null) parentId = "";
        if (attendanceDate == null) attendanceDate = "";
        ApiService apiService = this.client;
        // The trailing null is passed as the call's last argument as-is. The argument order here
        // sets which value fills each request field, so reordering would misroute the data.
        SubmitCasualBookingCall call = new SubmitCasualBookingCall(apiService, userId, token, centreId, parentName, roomId, roomName, childId, parentId, attendanceDate, null);
        // SuspendBlockFlow wraps the call. j3_2.q pairs it with DispatcherHolder.io, j3_2.w
        // attaches LoadBookingsSuspend bound to this view model, and j3_2.u starts the result on
        // the scope e_2.G gives for this view model.
        j3_2.u(j3_2.w(j3_2.q(new SuspendBlockFlow(call), DispatcherHolder.io), new LoadBookingsSuspend(this, null)), e_2.G(this));
    }
}
