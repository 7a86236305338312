/*
 * Loads a report for the current session and exposes two channels: a shared flow, events, and a
 * state flow, state, seeded with a default OptionalParams. loadReport reads centre, user and token
 * from UserSession, wraps them in a SyncCoroutine and runs it as an ApiCallFlow.
 * CalvoTorStateCollector receives the results.
 */
package au.com.dortelio.ui.report.calvotor;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;
import flow.ApiCallFlow;
import flows.SharedEventFlow;
import flow.StateFlowFactory;
import flows.ValueStateFlow;

import app.model.OptionalParams;

import app.sync.AttendanceContext;
import app.sync.RoomRepository;
import app.sync.SyncCoroutine;

import session.UserSession;

import app.calvotor.CalvoTorStateCollector;

import app.ui.util.ThemeDefaults;

import app.ui.base.ResultStateViewModel;

public final class CalvoTorViewModel extends ResultStateViewModel
{
    public final RoomRepository userRepository;
    public final AttendanceContext reportRepository;
    public final SharedEventFlow eventFlow;
    /**
     * events and state are the same objects as eventFlow and stateFlow. Only state holds a current
     * value; events is a shared flow.
     */
    public final SharedEventFlow events;
    public final ValueStateFlow stateFlow;
    public final ValueStateFlow state;

    public CalvoTorViewModel(final RoomRepository userRepository, final AttendanceContext reportRepository) {
        this.userRepository = userRepository;
        this.reportRepository = reportRepository;
        this.eventFlow = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.events = this.eventFlow;
        this.stateFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.state = this.stateFlow;
    }

    public final void loadReport() {
        final UserSession session = ThemeDefaults.session;
        final String centreId = UserSession.getCentreId();
        final String userId = UserSession.getUserId();
        final String token = UserSession.getToken();
        final AttendanceContext reportRepository = this.reportRepository;
        // Session values are read on each call, so a report always uses the centre, user and token
        // current at that moment.
        final SyncCoroutine syncCoroutine = new SyncCoroutine(reportRepository, centreId, userId, token, "all", null);
        // The API call runs on the IO dispatcher, and CalvoTorStateCollector receives its
        // results on behalf of this view model.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(syncCoroutine), DispatcherHolder.io), new CalvoTorStateCollector(this, null)), e_2.G(this));
    }
}
