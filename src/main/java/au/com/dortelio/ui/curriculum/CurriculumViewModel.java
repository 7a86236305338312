/*
 * Holds a FormRepository and a single state flow for the curriculum screen, starting from the same
 * default OptionalParams as the other view models in this package set.
 */
package au.com.dortelio.ui.curriculum;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.FormRepository;

import app.ui.base.ResultStateViewModel;

public final class CurriculumViewModel extends ResultStateViewModel {
    public final FormRepository repository;

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public CurriculumViewModel(final FormRepository repository) {
        this.repository = repository;
        // mutableState and state are the same object, so a write through one is seen through the
        // other.
        MutableStateFlow stateFlow = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.mutableState = stateFlow;
        this.state = stateFlow;
    }
}
