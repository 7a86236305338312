/*
 * Holds the checklist screen's state for the UI. The constructor stores two repositories and
 * creates three flows: a stream of checklist rows that starts as null, a state flow with a fixed
 * starting OptionalParams value, and a shared flow for one-time events. Each read-only field
 * points at the same object as its mutable twin.
 */
package au.com.dortelio.ui.checklist;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;
import flow.StateStream;

import app.model.OptionalParams;

import app.sync.PostRepository;
import app.sync.RepositoryHolder;

import app.ui.base.ResultStateViewModel;

public final class ChecklistViewModel extends ResultStateViewModel {

    public final RepositoryHolder checklistRepository;

    public final PostRepository staffRepository;

    // The loaded checklist's rows (checklistLoader), which the screen lists
    public final StateStream checklistItems;

    public final MutableStateFlow uiState;

    public final MutableStateFlow mutableUiState;

    // Holds one-time events
    public final MutableSharedFlow events;
    public final MutableSharedFlow mutableEvents;

    public ChecklistViewModel(RepositoryHolder repositoryHolder, PostRepository repository) {
        this.checklistRepository = repositoryHolder;
        this.staffRepository = repository;

        // Starts as null, so observers must treat null as having no rows yet.
        this.checklistItems = StateFlowFactory.mutableStateFlow(null);

        mutableUiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        uiState = mutableUiState;

        mutableEvents = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.events = mutableEvents;
    }

}
