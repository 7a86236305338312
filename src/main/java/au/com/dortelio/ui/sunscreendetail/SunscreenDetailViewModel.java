/*
 * Holds the sunscreen screen's state as flows that the activity observes: status and loading are
 * state flows and events is a shared flow. Each public field refers to the same object as its
 * backing field, so whatever reaches statusState, loadingState or eventState is what the activity
 * sees. The repositories come in through the constructor, and loadData starts the report request
 * for the current session.
 */
package au.com.dortelio.ui.sunscreendetail;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.ui.base.ResultStateViewModel;
import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;
import app.model.OptionalParams;
import app.sync.DataRequests;
import app.sync.FormRepository;
import app.sync.RoomRepository;
import session.UserSession;
import sunscreen.SunscreenRequestLoader;
import session.SessionHolder;

public final class SunscreenDetailViewModel extends ResultStateViewModel {
    public final FormRepository formRepository;
    public final RoomRepository roomRepository;
    public final DataRequests dataRequests;
    public final MutableStateFlow statusState;
    public final MutableStateFlow status;
    public final MutableStateFlow loadingState;
    public final MutableStateFlow loading;
    public final MutableSharedFlow eventState;
    public final MutableSharedFlow events;

    public SunscreenDetailViewModel(FormRepository formRepository, RoomRepository roomRepository, DataRequests dataRequests) {
        this.formRepository = formRepository;
        this.roomRepository = roomRepository;
        this.dataRequests = dataRequests;
        // Status and loading start from the same initial OptionalParams.
        statusState = StateFlowFactory.createStateFlow(new OptionalParams(false, true, null, null, null, 29));
        status = statusState;
        loadingState = StateFlowFactory.createStateFlow(new OptionalParams(false, true, null, null, null, 29));
        loading = loadingState;
        eventState = StateFlowFactory.createSharedFlow(0, null, 7);
        events = eventState;
    }

    public final void loadData() {
        UserSession session = SessionHolder.session;
        String centreId = UserSession.getCentreId();
        String personId = UserSession.getPersonId();
        String token = UserSession.getToken();
        // The request is built from the session's centre id, person id and token and passed on
        // together with a SunscreenRequestLoader that holds this view model. The activity's form
        // list request follows the same pattern with SunscreenFormListLoader.
        j3_2.u(j3_2.w(this.dataRequests.requestByKind(centreId, personId, token), new SunscreenRequestLoader(this, null)), e_2.G(this));
    }
}
