/*
 * Loads a child's form summaries into a result-state ViewModel. loadSummaries reads the token,
 * centre id and user id from UserSession, asks the FormRepository for that child's form, and hands
 * the returned flow to a BranoTorLoader built with this view model.
 */
package au.com.dortelio.ui.branotor.list;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.FormRepository;

import session.UserSession;

import app.branotor.BranoTorLoader;

import session.SessionHolder;

import app.ui.base.ResultStateViewModel;

public final class BranoTorViewModel extends ResultStateViewModel {
    public final FormRepository repository;

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public BranoTorViewModel(
            final FormRepository repository
    ) {
        this.repository = repository;
        // Both fields refer to the same flow, so state shows every value written through
        // mutableState; the OptionalParams value is what observers see before any load.
        MutableStateFlow stateFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.mutableState = stateFlow;
        this.state = stateFlow;
    }

    public final void loadSummaries(String childId) {
        UserSession session = SessionHolder.session;
        // fetchChildForm takes the token first, then the centre, user and child ids.
        String token = UserSession.getToken();
        String centreId = UserSession.getCentreId();
        String userId = UserSession.getUserId();
        // BranoTorLoader handles the results. The collection is cancelled when the
        // view model is cleared.
        j3_2.u(j3_2.w(this.repository.fetchChildForm(
                token,
                centreId,
                userId,
                childId
        ), new BranoTorLoader(
                this,
                null
        )), e_2.G(this));

    }

}
