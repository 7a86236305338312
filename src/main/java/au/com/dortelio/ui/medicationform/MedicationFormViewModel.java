/*
 * Holds the medication form's state and event flows and exposes the repository client's state flow
 * as medicationsFlow; it defines no methods of its own beyond construction.
 */
package au.com.dortelio.ui.medicationform;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.SharedFlow;
import flow.StateFlowFactory;
import app.model.OptionalParams;
import app.sync.RequestFactory;
import app.sync.SettingsActions;
import app.ui.base.ResultStateViewModel;

public final class MedicationFormViewModel extends ResultStateViewModel {
    
    public final RequestFactory repository;
    public final SettingsActions preferences;
    public final SharedFlow medicationsFlow;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;
    
    public MedicationFormViewModel(RequestFactory repository, SettingsActions preferences)
    {
        super();
        this.repository = repository;
        this.preferences = preferences;
        // Taken once in the constructor, so medicationsFlow is whichever flow the client returned
        // at that time.
        this.medicationsFlow = repository.client.getStateFlow();
        this.mutableState = StateFlowFactory.newStateFlow(new OptionalParams(false, true, null, null, null, 29));
        // state and mutableState are one object, as are events and mutableEvents.
        this.state = this.mutableState;
        this.mutableEvents = StateFlowFactory.newSharedFlow(0, null, 7);
        this.events = this.mutableEvents;
    }
}
