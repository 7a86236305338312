/*
 * Holds the check-in screen's state: injected API, request, upload and form helpers plus three
 * streams. The check-in and submit streams start from the same initial OptionalParams, and the
 * event stream is built with the event factory.
 */
package au.com.dortelio.ui.centercheckin;

import api.ApiClient;

import flow.EventStream;
import flow.StateFlowFactory;
import flow.StateStream;

import app.model.OptionalParams;

import app.sync.DataRequests;
import app.sync.FormRepository;
import app.sync.ImageUploader;

import app.ui.base.ResultStateViewModel;

public final class QuaneRiaViewModel extends ResultStateViewModel {
    public final ApiClient store;
    public final DataRequests userPrefs;
    public final ImageUploader client;
    public final FormRepository repository;
    public final StateStream mutableCheckInState;
    /**
     * Refers to the same object as mutableCheckInState; the public name does not wrap it in a
     * read-only view, so the submit and event pairs below behave the same way.
     */
    public final StateStream checkInState;
    public final StateStream mutableSubmitState;
    public final StateStream submitState;
    public final EventStream mutableEvents;
    public final EventStream events;

    public QuaneRiaViewModel(ApiClient store, DataRequests userPrefs, ImageUploader client, FormRepository repository) {
        this.store = store;
        this.userPrefs = userPrefs;
        this.client = client;
        this.repository = repository;
        // Each state stream gets its own OptionalParams instance, so the two screens' states never
        // share one initial object.
        this.mutableCheckInState = StateFlowFactory.createStateStream(new OptionalParams(false, true, null, null, null, 29));
        this.checkInState = mutableCheckInState;
        this.mutableSubmitState = StateFlowFactory.createStateStream(new OptionalParams(false, true, null, null, null, 29));
        this.submitState = mutableSubmitState;
        this.mutableEvents = StateFlowFactory.createEventStream(0, null, 7);
        this.events = mutableEvents;
    }
}
