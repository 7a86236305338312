/*
 * Holds the repository given at construction and exposes one flow from StateFlowFactory.create as
 * state. state and mutableState reference the same object, so anything emitted into mutableState
 * reaches state's collectors.
 */
package au.com.dortelio.ui.velnovex.details;

import app.sync.ReflectionPayload;

import flow.StateFlowFactory;

import flow.MutableSharedFlow;

import app.ui.base.ResultStateViewModel;

public final class WelreVanDetailsViewModel extends ResultStateViewModel {
    public final ReflectionPayload repository;
    public final MutableSharedFlow mutableState = StateFlowFactory.create(0, null, 7);
    public final MutableSharedFlow state;

    public WelreVanDetailsViewModel(ReflectionPayload repository) {
        this.repository = repository;
        this.state = mutableState;
    }
}
