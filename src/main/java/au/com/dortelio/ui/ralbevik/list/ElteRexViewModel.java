/*
 * Holds one state stream for the hazard list and loads it on request. loadRalbeVik reads the
 * session's user id, centre id and token at call time and passes them to the repository's
 * loadUsers. The resulting flow goes to j3_2.w with an ElteRexFlowCollector bound to this view
 * model.
 */
package au.com.dortelio.ui.ralbevik.list;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.StateFlowFactory;
import flow.StateStream;

import app.elterex.flow.ElteRexFlowCollector;

import app.sync.UserRequests;

import session.UserSession;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class ElteRexViewModel extends ResultStateViewModel {
    public final UserRequests repository;
    public final StateStream mutableState;
    public final StateStream state;

    public ElteRexViewModel(UserRequests repository) {
        this.repository = repository;
        mutableState = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        state = mutableState;
    }

    public final void loadRalbeVik() {
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        // loadUsers takes the centre id first, then the user id and token, an order that differs
        // from the order they are read above.
        j3_2.u(j3_2.w(repository.loadUsers(centreId, userId, token), new ElteRexFlowCollector(this, null)), e_2.G(this));
    }
}
