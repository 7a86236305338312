/*
 * Holds state for the reports screen: one state flow seeded with the shared default
 * OptionalParams, also exposed as uiStateFlow. ReportActivity fetches forms through
 * reportRepository and observes that alias.
 */
package au.com.dortelio.ui.report.reports;

import app.ui.base.ResultStateViewModel;

import app.sync.FormRepository;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

public final class ReportsViewModel extends ResultStateViewModel {
    public final FormRepository reportRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;

    public ReportsViewModel(FormRepository reportRepository) {
        this.reportRepository = reportRepository;
        this.uiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        // Same object as uiState, so what the ReportsCollector emits reaches the observer in
        // ReportActivity.
        this.uiStateFlow = this.uiState;
    }
}
