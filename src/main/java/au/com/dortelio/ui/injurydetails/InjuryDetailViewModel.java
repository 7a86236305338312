/*
 * Keeps the injected ImageUploader and an event flow created by StateFlowFactory.sharedFlowOf,
 * published as state through the same reference as mutableState.
 */
package au.com.dortelio.ui.injurydetails;

import app.sync.ImageUploader;

import app.ui.base.ResultStateViewModel;

import flow.EventFlow;

import flow.StateFlowFactory;

public final class InjuryDetailViewModel extends ResultStateViewModel {
    public final ImageUploader repository;
    public final EventFlow mutableState;
    public final EventFlow state;

    public InjuryDetailViewModel(ImageUploader repository) {
        this.repository = repository;
        mutableState = StateFlowFactory.sharedFlowOf(0, null, 7);
        state = mutableState;
    }
}
