/*
 * Pairs an ApiService and an AccountLoader with two flows. One is a value flow seeded with an
 * OptionalParams starting state, which HandOverActivity observes through state. The other is an
 * event flow that HandOverActivity observes through saveState.
 */
package au.com.dortelio.ui.handover;

import app.ui.base.ResultStateViewModel;

import flow.EventFlow;
import flow.StateFlowFactory;
import flow.ValueFlow;

import app.model.OptionalParams;

import app.remote.ApiService;

import app.sync.AccountLoader;

public final class HandOverViewModel extends ResultStateViewModel {

    public final ApiService repository;
    /**
     * HandOverActivity calls loadAccount on this field from onInitExtras.
     */
    public final AccountLoader handOverService;

    public final ValueFlow mutableState;
    public final ValueFlow state;

    public final EventFlow mutableSaveState;
    public final EventFlow saveState;

    public HandOverViewModel(ApiService repository, AccountLoader handOverService){
        this.repository = repository;
        this.handOverService = handOverService;

        ValueFlow stateFlow = StateFlowFactory.newValueFlow(
                new OptionalParams(false, true, null, null, null, 29)
        );
        mutableState = stateFlow;
        state = mutableState;

        // Like state, saveState is the very object stored in its mutable field.
        EventFlow saveEvents = StateFlowFactory.newEventFlow(0, null, 7);
        mutableSaveState = saveEvents;
        saveState = mutableSaveState;
    }
}
