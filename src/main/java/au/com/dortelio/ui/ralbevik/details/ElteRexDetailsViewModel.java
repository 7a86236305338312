/*
 * Holds the repository that onClick posts through and the event flow the activity observes. events
 * is the same object as _events, so anything emitted on _events reaches observers of events.
 */
package au.com.dortelio.ui.ralbevik.details;

import flow.MutableEventFlow;
import flow.StateFlowFactory;

import app.sync.PostRequests;

import app.ui.base.ResultStateViewModel;

public final class ElteRexDetailsViewModel extends ResultStateViewModel {
    public final MutableEventFlow _events = StateFlowFactory.create(0, null, 7);
    public final MutableEventFlow events;
    public final PostRequests repository;

    public ElteRexDetailsViewModel(PostRequests repository) {
        this.repository = repository;
        this.events = this._events;
    }
}
