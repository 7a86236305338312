/*
 * Keeps a user-request source and one state stream seeded with an initial OptionalParams; uiState
 * and mutableUiState name the same object, so whatever is emitted through one is seen through the
 * other.
 */
package au.com.dortelio.ui.splash;

import flow.ObservableState;
import flow.StateFlowFactory;

import app.sync.UserRequests;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class SplashViewModel extends ResultStateViewModel {
    public final UserRequests repository;
    public final ObservableState mutableUiState;
    public final ObservableState uiState;

    public SplashViewModel(UserRequests userRequests) {
        super();
        this.repository = userRequests;
        this.mutableUiState = StateFlowFactory.newStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.uiState = this.mutableUiState;
    }
}
