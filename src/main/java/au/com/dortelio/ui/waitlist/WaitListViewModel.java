/*
 * Keeps the ApiService it is built with and a single state flow seeded in the constructor.
 */
package au.com.dortelio.ui.waitlist;

import app.model.OptionalParams;
import app.remote.ApiService;
import app.ui.base.ResultStateViewModel;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

/**
 * Holds the wait-list screen's state while the entry is sent; state is the same flow as
 * mutableState, under the name its observer reads.
 */
public final class WaitListViewModel extends ResultStateViewModel {
    public final ApiService repository;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public WaitListViewModel(ApiService repository) {
        super();
        this.repository = repository;
        // A state flow always holds a value, so a reader sees this initial OptionalParams before
        // anything else is set.
        this.mutableState = StateFlowFactory.create(new OptionalParams(false, true, null, null, null, 29));
        // Both fields point to one flow object, so a value set through mutableState is what
        // readers of state see.
        this.state = this.mutableState;
    }
}
