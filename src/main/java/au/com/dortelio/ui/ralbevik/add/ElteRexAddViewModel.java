/*
 * Keeps the request factory that showDefaultScreen uses to build its request, and exposes the
 * message and loading flows the activity observes.
 */
package au.com.dortelio.ui.ralbevik.add;

import app.sync.RequestFactory;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.ui.base.ResultStateViewModel;

public final class ElteRexAddViewModel extends ResultStateViewModel {

    // coroutines
    public final MutableStateFlow messageFlow;
    public final MutableStateFlow mutableLoadingState;
    public final MutableStateFlow loadingState;

    // components
    public final RequestFactory repository;

    public ElteRexAddViewModel(RequestFactory requestFactory) {
        super();
        repository = requestFactory;
        messageFlow = requestFactory.scope;
        mutableLoadingState = StateFlowFactory.create(0, null, 7);
        // loadingState is the same object as mutableLoadingState, so values written to it reach
        // every observer of loadingState.
        loadingState = mutableLoadingState;
    }
}
