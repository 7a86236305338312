/*
 * Holds an API client for the push-notification screen and an event flow; eventsFlow refers to the
 * same object as events, not a copy.
 */
package au.com.dortelio.ui.pushnoti;

import api.ApiClient;

import flow.EventFlows;
import flow.MutableEventFlow;

import app.ui.base.ResultStateViewModel;

public final class PushViewModel extends ResultStateViewModel {
    public final ApiClient repository;
    public final MutableEventFlow events = EventFlows.create(0, null, 7);
    public final MutableEventFlow eventsFlow = events;

    public PushViewModel(ApiClient apiClient) {
        this.repository = apiClient;
    }
}
