/*
 * Holds the UserRequests repository and one shared event flow, exposed under two fields,
 * feedbackEvents and feedbackEventFlow, that refer to the same object.
 */
package au.com.dortelio.ui.feedback;

import app.sync.UserRequests;

import flow.MutableSharedFlow;
import flow.StateFlowFactory;

import app.ui.base.ResultStateViewModel;

public final class FeedbackViewModel extends ResultStateViewModel {

    public final MutableSharedFlow feedbackEvents;

    public final MutableSharedFlow feedbackEventFlow;

    public final UserRequests repository;

    public FeedbackViewModel(UserRequests repository) {
        this.repository = repository;

        this.feedbackEvents = StateFlowFactory.createSharedFlow(0, null, 7);
        this.feedbackEventFlow = feedbackEvents;
    }

}
