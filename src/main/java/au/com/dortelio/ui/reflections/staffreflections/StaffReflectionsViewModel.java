/*
 * Holds the staff reflections screen state and starts the request that refreshes it. The
 * constructor creates one state flow with an OptionalParams initial value, and state and
 * mutableState refer to that same flow. loadReflections reads the token, user id and centre id
 * from UserSession, builds a ReflectionListCoroutine over the repository, and passes its flow to a
 * StaffReflectionsCollector bound to this view model.
 */
package au.com.dortelio.ui.reflections.staffreflections;

import app.ui.base.ResultStateViewModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.reflections2.StaffReflectionsCollector;

import session.SessionHolder;

import app.sync.ReflectionListCoroutine;
import app.sync.RoomRepository;

import session.UserSession;

public final class StaffReflectionsViewModel extends ResultStateViewModel {
    public final RoomRepository repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public StaffReflectionsViewModel(final RoomRepository repository) {
        this.repository = repository;
        mutableState = StateFlowFactory.createStateFlow(new OptionalParams(false, true, null, null, null, 29));
        state = mutableState;
    }

    public final void loadReflections() {
        UserSession session = SessionHolder.current;
        String token = UserSession.getToken();
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        // The arguments go centre id, user id, token, which is not the order they are read in
        // above. Swapping any two would send the wrong value in that slot.
        ReflectionListCoroutine request = new ReflectionListCoroutine(repository, centreId, userId, token, null);
        // Runs the request on the IO dispatcher and collects it in the view model scope
        j3_2.u(
                j3_2.w(
                        j3_2.q(new ApiCallFlow(request), DispatcherHolder.io),
                        new StaffReflectionsCollector(this, null)),
                e_2.G(this));
    }

}
