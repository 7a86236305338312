/*
 * Holds the repository used to post messages, exposes that repository's scope field as
 * sessionFlow, and creates one send-state holder stored in two fields.
 */
package au.com.dortelio.ui.messageboard.add;

import app.sync.RequestFactory;

import flow.MutableStateFlow;
import hq.i0_2;
import hq.j0_2;

import app.ui.base.ResultStateViewModel;

public final class AddMessageViewModel extends ResultStateViewModel {
    public final RequestFactory repository;
    public final MutableStateFlow sessionFlow;

    public final i0_2 mutableSendState;

    public final i0_2 sendState;

    public AddMessageViewModel(RequestFactory repository) {
        this.repository = repository;
        // sessionFlow is the repository's own scope object rather than a new holder, so the
        // activity observes that field directly.
        this.sessionFlow = repository.scope;
        i0_2 MutableStateFlow = j0_2.a(0, null, 7);
        this.mutableSendState = MutableStateFlow;
        this.sendState = MutableStateFlow;
    }

}
