/*
 * Holds the state for the attendance report screen. It has one state flow, seeded with a default
 * OptionalParams, and five shared trigger flows (selection, refresh, page, sort, export). Each
 * flow is exposed under two field names that refer to the same object. loadAttendances reads the
 * current centre id, token and user id from UserSession. It bundles them with the caller's list,
 * room and date into an AttendanceUpdateContinuation over dailyRepository, wraps that in an
 * ApiCallFlow, and passes it through the j3_2 calls together with DispatcherHolder.io, an
 * AttendancesErrorCollector bound to this model, and e_2.G(this).
 */
package au.com.dortelio.ui.report.attendances;

import androidx.fragment.app.d0_2;

import api.ApiClientHolder;

import app.attendance.AttendancesErrorCollector;

import au.com.dortelio.domain.model.RoomModel;

import app.ui.base.ResultStateViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.util.ThemeDefaults;

import app.sync.AttendanceContext;
import app.sync.AttendanceUpdateContinuation;
import app.sync.ChildRepository;
import app.sync.DataRequests;
import app.sync.NotificationRepository;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import java.util.List;

import app.model.OptionalParams;

import session.UserSession;

public final class AttendancesViewModel extends ResultStateViewModel {
    /**
     * Injected collaborators, kept as given. Only dailyRepository is used by the code here, as the
     * target of the attendance request.
     */
    public final ApiClientHolder attendanceRepository;
    public final DataRequests dataRepository;
    public final NotificationRepository sessionRepository;
    public final d0_2 preferenceStore;
    public final AttendanceContext roomRepository;
    public final AttendanceContext dailyRepository;
    public final ChildRepository infoRepository;
    public final MutableStateFlow uiState;
    /**
     * Assigned from uiState in the constructor, so both names point at one flow and a value
     * emitted through either is seen through both.
     */
    public final MutableStateFlow uiStateFlow;
    public final MutableSharedFlow selectionTrigger;

    public final MutableSharedFlow refreshTrigger;
    public final MutableSharedFlow refreshTriggerFlow;
    public final MutableSharedFlow pageTrigger;
    public final MutableSharedFlow sortTrigger;
    public final MutableSharedFlow pageTriggerFlow;
    public final MutableSharedFlow exportTrigger;
    public final MutableSharedFlow selectionTriggerFlow;
    public final MutableSharedFlow sortTriggerFlow;
    /**
     * The five ...TriggerFlow fields are each paired with the same-named trigger above, not
     * separate flows.
     */
    public final MutableSharedFlow exportTriggerFlow;

    public AttendancesViewModel(ApiClientHolder attendanceRepository, DataRequests dataRepository,
                                NotificationRepository sessionRepository, d0_2 preferenceStore,
                                AttendanceContext roomRepository, AttendanceContext dailyRepository,
                                ChildRepository infoRepository) {
        this.attendanceRepository = attendanceRepository;
        this.dataRepository = dataRepository;
        this.sessionRepository = sessionRepository;
        this.preferenceStore = preferenceStore;
        this.roomRepository = roomRepository;
        this.dailyRepository = dailyRepository;
        this.infoRepository = infoRepository;
        // The state flow starts from this OptionalParams value before any request runs. The
        // bottles, daily, listing, nappy and reports view models seed their states with the same
        // arguments.
        this.uiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.uiStateFlow = this.uiState;
        // All five triggers are created with identical arguments (0, null, 7), and each alias is
        // assigned straight after its flow so the pair stays one object.
        this.selectionTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.selectionTriggerFlow = this.selectionTrigger;
        this.refreshTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.refreshTriggerFlow = this.refreshTrigger;
        this.pageTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.pageTriggerFlow = this.pageTrigger;
        this.sortTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.sortTriggerFlow = this.sortTrigger;
        this.exportTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.exportTriggerFlow = this.exportTrigger;
    }

    /**
     * Builds and starts one attendance request per call. The room and date are passed through
     * unchanged, and the session values are read fresh on each call.
     */
    public
    final void loadAttendances(List arrayList, RoomModel theRoom, String date) {
        tb1.g("room", theRoom);
        tb1.g("date", date);
        UserSession session = ThemeDefaults.session;
        // The getters are static, so the request carries whatever centre, token and user the
        // session holds at this moment, not at view-model creation.
        String centreId = UserSession.getCentreId();
        String maybeToken = UserSession.getToken();
        String userId = UserSession.getUserId();
        AttendanceContext theDailyRepository = this.dailyRepository;
        theDailyRepository.getClass();
        // Argument order matters here: the repository comes first, then the centre id, user id and
        // token (user id before token), then the caller's list, room and date, with null in the
        // last slot.
        AttendanceUpdateContinuation request = new AttendanceUpdateContinuation(theDailyRepository, centreId, userId, maybeToken, arrayList, theRoom, date, null);

        // Nesting from the inside out: the ApiCallFlow goes with DispatcherHolder.io into j3_2.q,
        // that result goes with the AttendancesErrorCollector into j3_2.w, and that goes with
        // e_2.G(this) into j3_2.u.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(request), DispatcherHolder.io), new AttendancesErrorCollector(this, null)), e_2.G(this));
    }

}
