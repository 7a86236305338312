/*
 * Holds the repository used to submit a new password or PIN, and a shared flow, state, which the
 * activity observes for the result.
 */
package au.com.dortelio.ui.resetpassword;

import flows.SharedEventFlow;
import flow.StateFlowFactory;

import app.sync.PostRequests;

import app.ui.base.ResultStateViewModel;

public final class ResetPasswordViewModel extends ResultStateViewModel {
    public final PostRequests resetRepository;
    public final SharedEventFlow stateFlow;
    public final SharedEventFlow state;

    public ResetPasswordViewModel(final PostRequests resetRepository) {
        this.resetRepository = resetRepository;
        this.stateFlow = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.state = this.stateFlow;
    }
}
