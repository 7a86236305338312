/*
 * Holds the evacuation screen's UI state stream and its event stream, together with the user
 * request repository and the image uploader it is given.
 */
package au.com.dortelio.ui.evacuation;

import app.model.OptionalParams;

import app.sync.ImageUploader;
import app.sync.UserRequests;

import app.ui.base.ResultStateViewModel;

import flow.EventStream;
import flow.StateFlowFactory;
import flow.StateStream;

public final class EvacuationViewModel extends ResultStateViewModel {
    public final UserRequests repository;
    public final ImageUploader store;
    public final StateStream uiState;
    public final StateStream publicUiState;
    public final EventStream events;
    public final EventStream publicEvents;

    public EvacuationViewModel(UserRequests repository, ImageUploader store) {
        this.repository = repository;
        this.store = store;
        // uiState and publicUiState are the same stream object, as are events and publicEvents, so
        // a value sent on one is seen through the other.
        StateStream stateFlow = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        this.uiState = stateFlow;
        this.publicUiState = stateFlow;
        EventStream sharedFlow = StateFlowFactory.createEvents(0, null, 7);
        this.events = sharedFlow;
        this.publicEvents = sharedFlow;
    }
}
