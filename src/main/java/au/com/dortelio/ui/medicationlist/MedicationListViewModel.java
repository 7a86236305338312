/*
 * Fetches pages of medications through NotificationRepository and exposes an events flow. Each
 * fetch reads the centre, user and token from UserSession at call time and hands the repository's
 * result flow to MedicationListCollector with this view model.
 */
package au.com.dortelio.ui.medicationlist;

import app.medication.MedicationListCollector;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import flow.MutableSharedFlow;
import flow.StateFlowFactory;
import app.sync.NotificationRepository;
import app.ui.base.ResultStateViewModel;

import session.UserSession;

public final class MedicationListViewModel extends ResultStateViewModel {
    
    public final NotificationRepository repository;
    public final MutableSharedFlow mutableEvents;
    public final MutableSharedFlow events;
    
    public MedicationListViewModel(NotificationRepository repository)
    {
        super();
        this.repository = repository;
        this.mutableEvents = StateFlowFactory.newSharedFlow(0, null, 7);
        // events is the same object as mutableEvents.
        this.events = this.mutableEvents;
    }

    /**
     * Loads one page of the centre's medications with the given status filter; loadMore tells the
     * result to append to the rows already shown.
     */
    public final void fetchMedications(String filter, int offset, int limit, boolean loadMore) {
        // No paging state is kept between calls; the position is tracked entirely by the caller
        // through offset and limit.
        j3_2.u(j3_2.w(repository.fetchNotifications(offset, limit, UserSession.getCentreId(), UserSession.getUserId(),
                UserSession.getToken(), filter, loadMore), new MedicationListCollector(this)), e_2.G(this));
    }
}
