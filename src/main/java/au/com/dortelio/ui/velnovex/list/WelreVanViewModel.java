/*
 * Loads the WelreVan list for its screen. loadVelnoVex reads the user id, centre id and token from
 * UserSession and builds a MeetingFetcher over the injected ChatRepository. It wraps that fetcher
 * in an ApiCallFlow and combines it with the io dispatcher and a WelreVanCollector bound to this
 * view model. uiState and mutableUiState share one state flow.
 */
package au.com.dortelio.ui.velnovex.list;

import session.UserSession;

import com.bumptech.glide.e_2;

import com.google.android.gms.internal.measurement.j3_2;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.ChatRepository;
import app.sync.MeetingFetcher;

import session.SessionHolder;

import app.evbeto.WelreVanCollector;

import app.ui.base.ResultStateViewModel;

public final class WelreVanViewModel extends ResultStateViewModel {
    public final ChatRepository repository;
    public final Flow mutableUiState;
    public final Flow uiState;

    public WelreVanViewModel(ChatRepository chatRepository) {
        this.repository = chatRepository;
        OptionalParams initialState = new OptionalParams(false, true, null, null, null, 29);
        Flow state = StateFlowFactory.create(initialState);
        this.mutableUiState = state;
        this.uiState = state;
    }

    public final void loadVelnoVex() {
        UserSession session = SessionHolder.current;
        // Values are read at call time through static getters, so a later session change only
        // affects later calls. The session local is not used.
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();

        // Argument order here is user id, then centre id, then token. This differs from
        // StaffProfileActivity's loadCentre call, which takes centre id first.
        MeetingFetcher meetingFetcher = new MeetingFetcher(this.repository, userId, centreId, token, null);

        // Every call creates a new fetcher and starts another chain. The final argument is derived
        // from this view model.
        j3_2.u(j3_2.w(
                j3_2.q(new ApiCallFlow(meetingFetcher), DispatcherHolder.io),
                new WelreVanCollector(this, null)
        ), e_2.G(this));
    }
}
