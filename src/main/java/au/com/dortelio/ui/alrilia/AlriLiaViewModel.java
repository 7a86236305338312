/*
 * Holds one state stream for the websites screen and loads it on request. loadWebsites reads the
 * session's centre id, user id and token at call time and passes them to the repository's
 * fetchSchedule. The resulting flow goes to j3_2.w together with an AlriLiaCollector bound to this
 * view model.
 */
package au.com.dortelio.ui.alrilia;

import app.alrilia.collect.AlriLiaCollector;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.StateFlowFactory;
import flow.StateStream;

import app.sync.NotificationRepository;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

import session.UserSession;

/**
 * Loads the centre's helpful websites into a state stream that starts in its initial loading
 * configuration.
 */
public final class AlriLiaViewModel extends ResultStateViewModel {
    public final NotificationRepository repository;
    public final StateStream mutableState;
    public final StateStream state;

    public AlriLiaViewModel(NotificationRepository repo) {
        repository = repo;
        mutableState = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        // state is the same object as mutableState; no separate read-only copy is made.
        state = mutableState;
    }

    public final void loadWebsites() {
        j3_2.u(j3_2.w(repository.fetchSchedule(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken()), new AlriLiaCollector(this, null)), e_2.G(this));
    }
}
