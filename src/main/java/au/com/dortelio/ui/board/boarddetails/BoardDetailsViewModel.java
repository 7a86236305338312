/*
 * Holds the board screen's request objects and three streams. The ui state is seeded with the same
 * OptionalParams value as the add-board model, and shared streams carry events and navigation.
 */
package au.com.dortelio.ui.board.boarddetails;

import api.ApiClient;

import flow.EventStream;
import flow.StateFlowFactory;
import flow.StateStream;

import app.model.OptionalParams;

import app.sync.FormRepository;
import app.sync.PostRequests;
import app.sync.UserRequests;

import viewmodel.BaseViewModel;

public final class BoardDetailsViewModel extends BaseViewModel {
    
    public final ApiClient sessionManager;
    
    /**
     * BoardDetailsActivity.loadBoardDetails builds its card-loading request on this object.
     */
    public final PostRequests boardRepository;
    
    /** The board's lists are renamed through the same requests as the board itself. */
    public final PostRequests listRepository;
    
    public final FormRepository mediaRepository;
    
    public final UserRequests curriculumRepository;
    
    public final StateStream mutableUiState;
    public final StateStream uiState;
    
    public final EventStream mutableEvents;
    public final EventStream events;
    
    public final EventStream mutableNavigation;
    public final EventStream navigation;
    
    public BoardDetailsViewModel(ApiClient sessionManager, PostRequests boardRepository, FormRepository mediaRepository, UserRequests curriculumRepository) {
        
        this.sessionManager = sessionManager;
        this.boardRepository = boardRepository;
        // listRepository and boardRepository are one object, so any state it keeps is shared
        // between board and list requests.
        this.listRepository = boardRepository;
        this.mediaRepository = mediaRepository;
        this.curriculumRepository = curriculumRepository;
        Boolean bool = false;
        Boolean bool2 = true;
        this.mutableUiState = StateFlowFactory.stateFlow(new OptionalParams(bool,bool2,null,null,null,29));
        // Each public stream is the mutable one under another name, not a separate copy.
        this.uiState = this.mutableUiState;
        this.mutableEvents = StateFlowFactory.sharedFlow(0,null,7);
        this.events = this.mutableEvents;
        this.mutableNavigation = StateFlowFactory.sharedFlow(0,null,7);
        this.navigation = this.mutableNavigation;
    }
}
