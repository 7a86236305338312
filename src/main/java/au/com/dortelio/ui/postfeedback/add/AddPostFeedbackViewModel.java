/*
 * View model holding the repository used for feedback submits and one event flow for results.
 */
package au.com.dortelio.ui.postfeedback.add;

import flow.EventFlow;
import flow.EventFlows;

import app.sync.UserRequests;

import app.ui.base.ResultStateViewModel;

public final class AddPostFeedbackViewModel extends ResultStateViewModel {
    public final UserRequests repository;
    public final EventFlow mutableState;
    public final EventFlow state;

    public AddPostFeedbackViewModel(UserRequests userRequests) {
        this.repository = userRequests;
        // mutableState and state are the same object, so anything emitted through mutableState is
        // what observers of state receive.
        EventFlow flow = EventFlows.create(0, null, 7);
        this.mutableState = flow;
        this.state = flow;
    }
}
