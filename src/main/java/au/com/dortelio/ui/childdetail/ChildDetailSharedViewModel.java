/*
 * Holds a repository and two shared flows, one for events and one for timer values, built with the
 * same arguments. Only the timer flow has a second public field that points at it.
 */
package au.com.dortelio.ui.childdetail;

import flow.MutableSharedFlow;
import flow.StateFlowFactory;

import app.sync.PostRequests;

import app.ui.base.ResultStateViewModel;

public final class ChildDetailSharedViewModel extends ResultStateViewModel {

    public final PostRequests repository;

    public final MutableSharedFlow mutableEvents;

    public final MutableSharedFlow mutableTimer;
    public final MutableSharedFlow timer;

    public ChildDetailSharedViewModel(PostRequests repository) {
        super();
        this.repository = repository;

        mutableEvents = StateFlowFactory.mutableSharedFlow(0, null, 7);

        mutableTimer = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.timer = mutableTimer;
    }

}
