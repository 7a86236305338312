/*
 * Loads a centre's incident forms filtered by status and holds the outcome in a state flow for the
 * list screen. filterIncident takes the centre id, user id and token from UserSession and passes
 * FormRepository.fetchChildForm's flow on with an IncidentListCollector given this view model.
 */
package au.com.dortelio.ui.injurylist;

import app.incident.IncidentListCollector;
import app.model.OptionalParams;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;

import flow.ValueFlow;

import flow.StateFlowFactory;

import session.UserSession;

public final class IncidentListViewModel extends ResultStateViewModel {
    public final FormRepository repository;
    public final ValueFlow mutableState;
    public final ValueFlow state;

    public IncidentListViewModel(FormRepository repository) {
        this.repository = repository;
        // state starts as this OptionalParams value and is the same object as mutableState.
        mutableState = StateFlowFactory.stateFlow(new OptionalParams(false, true, null, null, null, 29));
        state = mutableState;
    }

    /** Loads the centre's incident reports of the given status into mutableState. */
    public final void filterIncident(String status) {
        // The argument order is centre id, user id, token, then status. This differs from the
        // token-first order used by the other repositories in this package.
        j3_2.u(j3_2.w(this.repository.fetchChildForm(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(), status), new IncidentListCollector(this)), e_2.G(this));
    }
}
