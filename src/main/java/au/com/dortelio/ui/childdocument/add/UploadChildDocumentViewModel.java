/*
 * Holds the repository used to build upload requests. It exposes one state flow under two names
 * and republishes the repository's scope as events.
 */
package au.com.dortelio.ui.childdocument.add;

import flow.MutableStateFlow;
import hq.i0_2;
import hq.j0_2;

import app.sync.RequestFactory;

import app.ui.base.ResultStateViewModel;

public final class UploadChildDocumentViewModel extends ResultStateViewModel {
    public final RequestFactory repository;
    public final i0_2 mutableResult;
    public final i0_2 result;
    public final MutableStateFlow events;
    public UploadChildDocumentViewModel(RequestFactory repository) {
        this.repository = repository;


        i0_2 createMutableStateFlow = j0_2.a(
                0, null, 7);
        // Both fields refer to the same flow, so whatever is emitted through mutableResult is
        // exactly what the activity observes through result.
        this.mutableResult = createMutableStateFlow;
        this.result = createMutableStateFlow;
        this.events = repository.scope;
    }
}
