/*
 * Holds a PostRequests instance and one value flow, seeded with an OptionalParams starting state,
 * that is reachable through both a mutable and a public field.
 */
package au.com.dortelio.ui.forms.list;

import app.ui.base.ResultStateViewModel;

import flow.StateFlowFactory;
import flow.ValueFlow;

import app.model.OptionalParams;

import app.sync.PostRequests;

public final class FormListViewModel extends ResultStateViewModel {
    public final PostRequests repository;
    public final ValueFlow mutableState;
    public final ValueFlow state;

    public FormListViewModel(final PostRequests repository) {
        this.repository = repository;
        final ValueFlow stateFlow = StateFlowFactory.newValueFlow(
            new OptionalParams(false, true, null, null, null, 29)
        );
        // Both fields share the flow, so values set through mutableState are what readers of state
        // get.
        this.mutableState = stateFlow;
        this.state = stateFlow;
    }
}
