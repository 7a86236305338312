/*
 * Keeps the injected report repository and one state flow; state is assigned the same object as
 * mutableState, so updates through mutableState are what observers of state receive.
 */
package au.com.dortelio.ui.childrencollage;

import app.sync.ReportRepository;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.ui.base.ResultStateViewModel;

public final class CollageViewModel extends ResultStateViewModel {
    public final ReportRepository repository;
    public final MutableStateFlow mutableState = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow state;

    public CollageViewModel(ReportRepository reportRepository) {
        super();
        repository = reportRepository;
        state = mutableState;
    }

}
