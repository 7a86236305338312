/*
 * Holds the collaborators that CalvoTorDetailsActivity reads directly: preferences supplies the
 * form list and sessionStore the per-room loads. It also holds two state holders the activity
 * observes, loading and error. Both start from the same OptionalParams and are each exposed under
 * a second field referring to the same object.
 */
package au.com.dortelio.ui.sleepcheckdetails;

import app.model.OptionalParams;

import app.sync.CentreRequests;
import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;

import flow.MutableStateHolder;
import flow.StateFlowFactory;

import api.ApiClientHolder;

public final class CalvoTorDetailsViewModel extends ResultStateViewModel {

    public final ApiClientHolder repository;
    public final FormRepository preferences;
    public final CentreRequests sessionStore;
    public final MutableStateHolder mutableErrorState;
    public final MutableStateHolder errorState;
    public final MutableStateHolder mutableLoadingState;
    public final MutableStateHolder loadingState;

    public CalvoTorDetailsViewModel(
        ApiClientHolder uploader,
        FormRepository preferences,
        CentreRequests sessionStore) {
        this.repository = uploader;
        this.preferences = preferences;
        this.sessionStore = sessionStore;
        mutableLoadingState =
            StateFlowFactory.newStateHolder(new OptionalParams(false, true, null, null, null, 29));
        loadingState = mutableLoadingState;
        mutableErrorState =
            StateFlowFactory.newStateHolder(new OptionalParams(false, true, null, null, null, 29));
        errorState = mutableErrorState;
    }
}
