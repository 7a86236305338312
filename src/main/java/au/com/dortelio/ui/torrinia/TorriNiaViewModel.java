/*
 * Keeps a CentreRequests repository and one state flow that starts from an OptionalParams value.
 * state and mutableState refer to the same flow, so values set through mutableState reach anyone
 * reading state.
 */
package au.com.dortelio.ui.torrinia;

import app.ui.base.ResultStateViewModel;

import flow.StateFlowFactory;

import flow.MutableStateFlow;

import app.model.OptionalParams;

import app.sync.CentreRequests;

public final class TorriNiaViewModel extends ResultStateViewModel {
    public final CentreRequests repository;

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public TorriNiaViewModel(CentreRequests centreRequests) {
        repository = centreRequests;

        mutableState = StateFlowFactory.createStateFlow(new OptionalParams(false, true, null, null, null, 29));
        state = mutableState;
    }
}
