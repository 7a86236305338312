/*
 * View model for the weekly timesheet screen. It holds injected DataRequests and CentreRequests
 * plus three state flows for weeks, timesheets and loading, each started by identical
 * StateFlowFactory.create calls. The activity observes weeks, and each public field is the same
 * object as its mutable counterpart.
 */
package au.com.dortelio.ui.myweeklytimesheets;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.sync.CentreRequests;
import app.sync.DataRequests;

import app.ui.base.ResultStateViewModel;

public final class MyWeeklyTimeSheetsViewModel
        extends ResultStateViewModel {
    public final DataRequests repository;
    public final CentreRequests preferences;

    public MyWeeklyTimeSheetsViewModel(
            DataRequests repository,
            CentreRequests preferences) {
        super();
        this.repository = repository;
        this.preferences = preferences;
    }

    public final MutableStateFlow mutableWeeks = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow weeks = mutableWeeks;

    public final MutableStateFlow mutableTimesheets = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow timesheets = mutableTimesheets;

    public final MutableStateFlow mutableLoading = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow loading = mutableLoading;
}
