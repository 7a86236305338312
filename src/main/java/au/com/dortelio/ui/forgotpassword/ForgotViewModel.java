/*
 * Holds an ApiClient and one event flow for results, reachable through both a mutable and a public
 * field.
 */
package au.com.dortelio.ui.forgotpassword;

import api.ApiClient;

import app.ui.base.ResultStateViewModel;

import flow.EventFlow;
import flow.StateFlowFactory;

public final class ForgotViewModel extends ResultStateViewModel {
    public final ApiClient repository;
    public final EventFlow mutableResult;
    public final EventFlow result;

    public ForgotViewModel(final ApiClient repository) {
        this.repository = repository;
        // Both fields get this one instance, so anything emitted through mutableResult reaches
        // collectors of result.
        final EventFlow resultEvents = StateFlowFactory.newEventFlow(0, null, 7);
        this.mutableResult = resultEvents;
        this.result = resultEvents;
    }
}
