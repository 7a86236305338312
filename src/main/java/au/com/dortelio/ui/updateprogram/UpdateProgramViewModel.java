/*
 * Holds an ApiClientHolder and an events stream that UpdateProgramActivity observes through
 * ScreenObserver. events and mutableEvents are the same object, so anything emitted through one
 * reaches the other's collectors.
 */
package au.com.dortelio.ui.updateprogram;

import api.ApiClientHolder;

import app.ui.base.ResultStateViewModel;

import hq.i0_2;
import hq.j0_2;

public final class UpdateProgramViewModel extends ResultStateViewModel {
    public final ApiClientHolder api;

    public final i0_2 mutableEvents;
    public final i0_2 events;

    public UpdateProgramViewModel(ApiClientHolder apiClientHolder) {
        api = apiClientHolder;

        mutableEvents = j0_2.a(0, null, 7);
        events = mutableEvents;
    }
}
