/*
 * View model for the tagging screen that holds one state flow built from a fixed OptionalParams
 * value and exposes it as both state and stateView, so either name observes the same instance.
 */
package au.com.dortelio.ui.parenttagchild;

import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class ParentTagChildrenViewModel extends ResultStateViewModel {
    public final Flow state;
    public final Flow stateView;

    public ParentTagChildrenViewModel() {
        Flow stateFlow = StateFlowFactory.newState(
            new OptionalParams(false, true, null, null, null, 29)
        );
        this.state = stateFlow;
        this.stateView = stateFlow;
    }
}
