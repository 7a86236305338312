/*
 * Holds the checklist type screen's state: a repository given by the constructor, and one state
 * flow that starts from a fixed OptionalParams value and is exposed through two fields.
 */
package au.com.dortelio.ui.checklist;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.ReportRepository;

import app.ui.base.ResultStateViewModel;

public final class CheckListTypeViewModel extends ResultStateViewModel {

    public final ReportRepository repository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow mutableUiState;

    public CheckListTypeViewModel(ReportRepository repository) {
        this.repository = repository;

        mutableUiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        // uiState and mutableUiState reference the same flow object, so a value written through
        // either field is seen by readers of both.
        this.uiState = mutableUiState;
    }
}
