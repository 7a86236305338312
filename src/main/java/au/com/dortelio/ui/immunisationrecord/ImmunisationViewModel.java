/*
 * Holds the immunisation repository and an events stream exposed under two fields. The upload
 * state is not created here but taken from the repository client's getStateFlow, so the view model
 * and the client share one stream.
 */
package au.com.dortelio.ui.immunisationrecord;

import flow.EventStream;
import flow.MutableEventStream;
import flow.StateFlowFactory;

import app.sync.RequestFactory;

import app.ui.base.ResultStateViewModel;

public final class ImmunisationViewModel extends ResultStateViewModel {
    public final RequestFactory repository;
    public final MutableEventStream mutableEvents;
    public final MutableEventStream events;
    public final EventStream uploadState;

    public ImmunisationViewModel(RequestFactory repository) {
        this.repository = repository;
        mutableEvents = StateFlowFactory.createEvents(0, null, 7);
        events = mutableEvents;
        uploadState = repository.client.getStateFlow();
    }
}
