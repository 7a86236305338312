/*
 * Holds the injected PostRequests repository and a state flow started from an OptionalParams
 * value; state and mutableState are the same object, so whatever is set on one is read from the
 * other.
 */
package au.com.dortelio.ui.contact;

import app.sync.PostRequests;

import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class ContactViewModel extends ResultStateViewModel {
    public final PostRequests repository;
    public final Flow mutableState = StateFlowFactory.of(new OptionalParams(false, true, null, null, null, 29));
    public final Flow state = mutableState;

    public ContactViewModel(PostRequests postRequests) {
        super();
        repository = postRequests;
    }

}
