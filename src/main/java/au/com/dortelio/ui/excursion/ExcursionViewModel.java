/*
 * Holds the two repositories and the flows the excursion screen reads. state is the same
 * MutableStateFlow as uiState, and eventFlow is the same MutableSharedFlow as events, so each flow
 * is exposed under two names.
 */
package au.com.dortelio.ui.excursion;

import app.sync.PostRepository;
import app.sync.SessionTask;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class ExcursionViewModel extends ResultStateViewModel {

    public final PostRepository programRepository;

    public final SessionTask repository;

    public final MutableStateFlow state;

    public final MutableSharedFlow events;

    public final MutableSharedFlow eventFlow;

    public final MutableStateFlow uiState = StateFlowFactory.createStateFlow(new OptionalParams(false, true, null, null, null, 29));

    public ExcursionViewModel(SessionTask sessionTask, PostRepository programRepository) {
        this.repository = sessionTask;
        this.programRepository = programRepository;
        // Field initializers run before the constructor body, so uiState is already built when
        // state takes it.
        this.state = uiState;
        this.events = StateFlowFactory.createSharedFlow(0, null, 7);
        this.eventFlow = events;
    }

}
