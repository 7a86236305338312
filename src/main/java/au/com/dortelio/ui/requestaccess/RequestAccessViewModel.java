/*
 * Keeps the access client and a shared flow, state, through which access-request results are
 * published.
 */
package au.com.dortelio.ui.requestaccess;

import api.ApiClient;

import flows.SharedEventFlow;
import flow.StateFlowFactory;

import app.ui.base.ResultStateViewModel;

public final class RequestAccessViewModel extends ResultStateViewModel {
    public final ApiClient accessRepository;
    public final SharedEventFlow stateFlow;
    public final SharedEventFlow state;

    public RequestAccessViewModel(final ApiClient accessRepository) {
        this.accessRepository = accessRepository;
        this.stateFlow = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.state = this.stateFlow;
    }
}
