package au.com.dortelio.ui.injurylist;

import app.model.OptionalParams;

import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;

import flow.ValueFlow;

import flow.StateFlowFactory;

/**
 * Holds list state as a state flow, which always has a current value, seeded with an initial
 * OptionalParams.
 */
public final class IncidentListViewModel extends ResultStateViewModel {
    public final FormRepository repository;
    public final ValueFlow mutableState;
    public final ValueFlow state;

    public IncidentListViewModel(FormRepository repository) {
        this.repository = repository;
        // The initial value gives collectors something to render before any load completes.
        mutableState = StateFlowFactory.stateFlow(new OptionalParams(false, true, null, null, null, 29));
        state = mutableState;
    }
}
