/*
 * Holds the staff profile screen's state. It keeps the injected CentreRequests, which the activity
 * calls directly to load the centre, and exposes one state flow, uiState, that the activity
 * observes.
 */
package au.com.dortelio.ui.staffprofile;

import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.CentreRequests;

import app.ui.base.ResultStateViewModel;

public final class StaffProfileViewModel extends ResultStateViewModel {
    public final CentreRequests repository;
    /**
     * Both fields refer to the single flow created in the constructor.
     */
    public final Flow mutableUiState;
    public final Flow uiState;

    public StaffProfileViewModel(CentreRequests centreRequests) {
        this.repository = centreRequests;
        OptionalParams initialState = new OptionalParams(false, true, null, null, null, 29);
        Flow state = StateFlowFactory.create(initialState);
        this.mutableUiState = state;
        this.uiState = state;
    }
}
