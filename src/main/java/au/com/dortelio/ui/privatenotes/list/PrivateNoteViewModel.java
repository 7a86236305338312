/*
 * Holds the repository for fetching a child's notes and one state flow exposed under two names.
 */
package au.com.dortelio.ui.privatenotes.list;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.sync.ChildRepository;

import app.ui.base.ResultStateViewModel;

public final class PrivateNoteViewModel extends ResultStateViewModel {

    public final ChildRepository repository;

    public final MutableStateFlow mutableState;

    public final MutableStateFlow notesState;

    public PrivateNoteViewModel(ChildRepository repository) {
        super();
        this.repository = repository;
        // mutableState and notesState are the same flow, so writes through one are seen through
        // the other.
        MutableStateFlow mutableState = StateFlowFactory.create(0, null, 7);
        this.mutableState = mutableState;
        this.notesState = mutableState;
    }
}
