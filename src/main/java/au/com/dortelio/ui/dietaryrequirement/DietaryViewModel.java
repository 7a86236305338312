/*
 * Holds two FormRepository references and two state flows for the allergy screen. Both flows start
 * from the same default OptionalParams, and each is exposed through a second field that points at
 * the same object, so the activity's observers see whatever is written through the mutable fields.
 */
package au.com.dortelio.ui.dietaryrequirement;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;

public final class DietaryViewModel extends ResultStateViewModel {

    public final FormRepository repository;
    /**
     * preferences is a second FormRepository of the same type as repository; DietaryActivity reads
     * only repository.
     */
    public final FormRepository preferences;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow
            state;
    public final MutableStateFlow
            mutableEvents;
    public final MutableStateFlow
            events;

    public DietaryViewModel(
            final FormRepository repository,
            final FormRepository preferences
    ) {
        this.repository = repository;
        this.preferences = preferences;
        MutableStateFlow stateFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.mutableState = stateFlow;
        this.state = stateFlow;
        // events is built by the same state flow factory call as state, not as a shared flow as on
        // the daily info screen, so it too starts from the default params.
        MutableStateFlow eventsFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.mutableEvents = eventsFlow;
        this.events = eventsFlow;

    }

}
