/*
 * Builds one view model's state from the repository and session it is given: the repository's
 * scope flow is exposed as staffDiaryFlow, and a new UI state flow, seeded with one OptionalParams
 * value, sits beside a new event flow. uiState and events are the very same objects as uiStateFlow
 * and eventChannel, so anything emitted under one name is seen under the other.
 */
package au.com.dortelio.ui.staffcommunications.diaryadd;

import app.ui.base.ResultStateViewModel;

import flow.EventFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;
import flow.ValueFlow;

import app.sync.CentreRequests;
import app.sync.ReflectionPayload;

import app.model.OptionalParams;

public final class AddStaffDiaryViewModel extends ResultStateViewModel {
    public final ReflectionPayload repository;
    public final CentreRequests session;
    public final MutableStateFlow staffDiaryFlow;
    public final ValueFlow uiStateFlow;
    public final ValueFlow uiState;
    public final EventFlow eventChannel;
    public final EventFlow events;

    public AddStaffDiaryViewModel(ReflectionPayload repository, CentreRequests session) {
        this.repository = repository;
        this.session = session;
        this.staffDiaryFlow = repository.scope;
        this.uiStateFlow = StateFlowFactory.valueFlow(new OptionalParams(false, true, null, null, null, 29));
        this.uiState = this.uiStateFlow;
        this.eventChannel = StateFlowFactory.eventFlow(0, null, 7);
        this.events = this.eventChannel;
    }
}
