/*
 * Holds the repository that related-post requests run against, plus one shared event flow made in
 * the constructor. events and mutableEvents name that same flow, which the activity reads.
 */
package au.com.dortelio.ui.relatedposts;

import app.ui.base.ResultStateViewModel;

import flow.MutableSharedFlow;
import flow.StateFlowFactory;

import app.sync.RoomRepository;

public final class RelatedPostViewModel extends ResultStateViewModel {
    public final RoomRepository repository;
    public final MutableSharedFlow mutableEvents;

    public final MutableSharedFlow events;

    public RelatedPostViewModel(RoomRepository repository) {
        this.repository = repository;
        mutableEvents = StateFlowFactory.createSharedFlow(0, null, 7);
        events = mutableEvents;
    }

}
