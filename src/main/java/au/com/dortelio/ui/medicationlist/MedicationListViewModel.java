package au.com.dortelio.ui.medicationlist;

import flow.MutableSharedFlow;
import flow.StateFlowFactory;
import app.sync.NotificationRepository;
import app.ui.base.ResultStateViewModel;

public final class MedicationListViewModel extends ResultStateViewModel {
    
    public final NotificationRepository repository;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;
    
    public MedicationListViewModel(NotificationRepository repository)
    {
        super();
        this.repository = repository;
        // No replay buffer, so only active collectors see an event; events is the same flow
        // object.
        this.mutableEvents = StateFlowFactory.newSharedFlow(0, null, 7);
        this.events = this.mutableEvents;
    }
}
