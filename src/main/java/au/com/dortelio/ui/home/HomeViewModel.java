/*
 * Home screen view model that only wires dependencies and creates its streams. Four repositories
 * are kept as fields, and the constructor builds two event streams and two state streams. Each
 * public stream field refers to the same object as its mutable partner, and nothing in the
 * constructor emits into any of them.
 */
package au.com.dortelio.ui.home;

import flow.MutableEventStream;
import flow.StateFlowFactory;
import flow.StateStream;

import app.sync.FormRepository;
import app.sync.ReportRepository;
import app.sync.UserRequests;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

public final class HomeViewModel extends ResultStateViewModel {
    public final FormRepository repository;
    public final UserRequests preferences;
    public final ReportRepository sessionRepository;
    public final ReportRepository userRepository;
    public final MutableEventStream mutableEvents;
    public final MutableEventStream events;
    public final StateStream mutableUiState;
    public final StateStream uiState;
    public final StateStream mutableActionState;
    public final StateStream actionState;
    public final MutableEventStream mutableActionEvents;
    public final MutableEventStream actionEvents;

    /**
     * Both ReportRepository parameters have the same type, so callers must pass the session
     * repository before the user repository; swapping them still compiles.
     */
    public HomeViewModel(FormRepository repository, UserRequests preferences, ReportRepository sessionRepository, ReportRepository userRepository) {
        this.repository = repository;
        this.preferences = preferences;
        this.sessionRepository = sessionRepository;
        this.userRepository = userRepository;
        mutableEvents = StateFlowFactory.createEvents(0, null, 7);
        events = mutableEvents;
        mutableUiState = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        uiState = mutableUiState;
        // The action state starts from the same OptionalParams arguments as the UI state but comes
        // from its own createState call.
        mutableActionState = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        actionState = mutableActionState;
        mutableActionEvents = StateFlowFactory.createEvents(0, null, 7);
        actionEvents = mutableActionEvents;
    }
}
