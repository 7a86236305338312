/*
 * Holds the add-board screen's state: a ui state stream seeded with an OptionalParams value, and
 * two shared streams for events and navigation. It also keeps the UserRepository that the
 * activity's sync job is built on.
 */
package au.com.dortelio.ui.board.addboard;

import api.ApiClient;

import flow.EventStream;
import flow.StateFlowFactory;
import flow.StateStream;

import app.user.UserRepository;

import app.model.OptionalParams;

import viewmodel.BaseViewModel;

public final class AddBoardViewModel extends BaseViewModel {
    
    public final UserRepository repository;
    
    public final ApiClient sessionManager;
    
    public final StateStream mutableUiState;
    public final StateStream uiState;
    
    public final EventStream mutableEvents;
    public final EventStream events;
    
    public final EventStream mutableNavigation;
    public final EventStream navigation;
    
    public AddBoardViewModel(UserRepository repository, ApiClient sessionManager) {
        
        this.repository = repository;
        this.sessionManager = sessionManager;
        Boolean bool = false;
        Boolean bool2 = true;
        this.mutableUiState = StateFlowFactory.stateFlow(new OptionalParams(bool,bool2,null,null,null,29));
        // The public and mutable names refer to the same object, so a value put on mutableUiState
        // reaches whoever reads uiState; the same holds for events and navigation below.
        this.uiState = this.mutableUiState;
        this.mutableEvents = StateFlowFactory.sharedFlow(0,null,7);
        this.events = this.mutableEvents;
        this.mutableNavigation = StateFlowFactory.sharedFlow(0,null,7);
        this.navigation = this.mutableNavigation;
    }
}
