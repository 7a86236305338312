/*
 * Holds the add-card screen's request objects and three shared streams for events, navigation and
 * loading, each created the same way. The upload state is taken straight from the media
 * RequestFactory.
 */
package au.com.dortelio.ui.board.addcard;

import flow.EventStream;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.sync.NotificationRepository;
import app.sync.RequestFactory;
import app.sync.UserRequests;

import viewmodel.BaseViewModel;

public final class AddCardViewModel extends BaseViewModel {
    
    public final UserRequests cardRepository;
    
    public final NotificationRepository boardRepository;
    
    public final RequestFactory mediaRepository;
    public final MutableStateFlow uploadState;
    
    public final EventStream mutableEvents;
    public final EventStream events;
    
    public final EventStream mutableNavigation;
    public final EventStream navigation;
    
    public final EventStream mutableLoading;
    public final EventStream loading;
    
    public AddCardViewModel(UserRequests cardRepository, NotificationRepository boardRepository, RequestFactory mediaRepository) {
        
        this.cardRepository = cardRepository;
        this.boardRepository = boardRepository;
        this.mediaRepository = mediaRepository;
        // uploadState is the RequestFactory's own scope object, not a copy, so it reflects
        // whatever the factory holds there.
        this.uploadState = mediaRepository.scope;
        this.mutableEvents = StateFlowFactory.sharedFlow(0,null,7);
        this.events = this.mutableEvents;
        this.mutableNavigation = StateFlowFactory.sharedFlow(0,null,7);
        this.navigation = this.mutableNavigation;
        // Each public stream is the same object as its mutable counterpart.
        this.mutableLoading = StateFlowFactory.sharedFlow(0,null,7);
        this.loading = this.mutableLoading;
    }
}
