/*
 * View model with one injected DataRequests and one state flow that starts out holding an
 * OptionalParams value. state is the same object as mutableState, so anything that reads it can
 * also emit into it.
 */
package au.com.dortelio.ui.newsletter;

import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.DataRequests;

import app.ui.base.ResultStateViewModel;

public final class NewsletterViewModel
        extends ResultStateViewModel {
    public final DataRequests repository;

    public NewsletterViewModel(DataRequests repository) {
        super();
        this.repository = repository;
    }

    public final Flow mutableState = StateFlowFactory.createWithValue(new OptionalParams(false, true, null, null, null, 29));
    public final Flow state = mutableState;
}
