/*
 * Holds the repository used to submit a note, together with the two state flows that the add-note
 * screen observes.
 */
package au.com.dortelio.ui.privatenotes.add;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.sync.ReflectionPayload;

import app.ui.base.ResultStateViewModel;

public final class AddPrivateNoteViewModel extends ResultStateViewModel {
    public final ReflectionPayload repository;
    /**
     * Same object as repository.scope, so the loading state comes straight from the repository.
     */
    public final MutableStateFlow loadingState;
    public final MutableStateFlow mutableState;
    /**
     * Alias of mutableState; both names refer to one flow.
     */
    public final MutableStateFlow sendState;

    public AddPrivateNoteViewModel(ReflectionPayload repository) {
        super();
        this.repository = repository;
        this.loadingState = repository.scope;
        MutableStateFlow mutableState = StateFlowFactory.create(0, null, 7);
        this.mutableState = mutableState;
        this.sendState = mutableState;
    }
}
