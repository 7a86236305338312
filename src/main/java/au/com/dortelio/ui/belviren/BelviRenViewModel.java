/*
 * Holds a post repository and one shared flow, reachable through both state and mutableState,
 * which name the same object; nothing in this class emits to it.
 */
package au.com.dortelio.ui.belviren;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.sync.PostRepository;

import app.ui.base.ResultStateViewModel;

public final class BelviRenViewModel extends ResultStateViewModel {

    public final PostRepository repository;
    public final MutableStateFlow state;
    public final MutableStateFlow mutableState;

    public BelviRenViewModel(PostRepository repo) {
        this.repository = repo;
        this.mutableState = StateFlowFactory.sharedFlow(0,null,7);
        this.state = mutableState;
    }
}
