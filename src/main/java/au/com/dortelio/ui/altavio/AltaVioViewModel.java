/*
 * Holds the room screen's data sources and two streams: a state flow seeded with an initial
 * OptionalParams, and a shared flow for events. Each mutable field and its public counterpart
 * point at the same object, so the activity observes exactly what this class emits.
 */
package au.com.dortelio.ui.altavio;

import flow.EventStream;
import flow.ObservableState;
import flow.StateFlowFactory;

import app.sync.CentreRequests;

import app.domain.RepositoryWrapper;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class AltaVioViewModel extends ResultStateViewModel {
    public final RepositoryWrapper repository;
    public final CentreRequests dataSource;
    public final ObservableState mutableUiState;
    public final ObservableState uiState;
    public final EventStream mutableEvents;
    public final EventStream events;

    public AltaVioViewModel(RepositoryWrapper repository, CentreRequests centreRequests) {
        super();
        this.repository = repository;
        this.dataSource = centreRequests;
        this.mutableUiState = StateFlowFactory.newStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.uiState = this.mutableUiState;
        this.mutableEvents = StateFlowFactory.newSharedFlow(0, null, 7);
        this.events = this.mutableEvents;
    }
}
