/*
 * Holds the form and chat repositories and two flows for the daily info detail screen: a state
 * flow that starts from the default OptionalParams and a shared flow for events. Each flow is
 * exposed through a second field that refers to the same object, and the activity observes both.
 */
package au.com.dortelio.ui.dailyinfodetail;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.ChatRepository;
import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;

public final class DailyInfoDetailViewModel extends ResultStateViewModel {

    public final FormRepository repository;

    /**
     * The field is named preferences but holds a ChatRepository.
     */
    public final ChatRepository preferences;

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    public final MutableSharedFlow mutableEvents;

    public final MutableSharedFlow events;

    public DailyInfoDetailViewModel(
            final FormRepository repository,
            final ChatRepository preferences
    ) {
        this.repository = repository;
        this.preferences = preferences;
        // state and mutableState are one object, so what is emitted through one reaches observers
        // of the other.
        MutableStateFlow mutableStateFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.mutableState = mutableStateFlow;
        this.state = mutableStateFlow;
        // events and mutableEvents are likewise the same shared flow; it is created with no
        // initial OptionalParams, unlike state.
        MutableSharedFlow mutableSharedFlow = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.mutableEvents = mutableSharedFlow;
        this.events = mutableSharedFlow;
    }

}
