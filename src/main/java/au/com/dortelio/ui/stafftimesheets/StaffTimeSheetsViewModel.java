/*
 * Holds state for the staff time sheets screen. It keeps two injected repositories and three
 * independent state flows: sheets, details and loading. Each flow is exposed twice, as a mutable
 * field and a public field that are the same object. The activity observes sheets and starts
 * LoadTimeSheetsCoroutine with this view model.
 */
package au.com.dortelio.ui.stafftimesheets;

import flow.Flow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

import app.sync.ChildRepository;
import app.sync.DataRequests;

import app.ui.base.ResultStateViewModel;

public final class StaffTimeSheetsViewModel extends ResultStateViewModel {
    public final Flow details;
    public final Flow loading;
    public final Flow mutableDetails;
    public final Flow mutableLoading;
    public final Flow mutableSheets;
    public final ChildRepository timeSheetRepository;
    public final DataRequests staffRepository;
    public final Flow sheets;

    public StaffTimeSheetsViewModel(ChildRepository childRepository, DataRequests dataRequests) {
        this.timeSheetRepository = childRepository;
        this.staffRepository = dataRequests;

        // Each flow gets its own OptionalParams instance from its own StateFlowFactory.create
        // call. A change to sheets therefore leaves details and loading untouched, even though all
        // three start from equal values.
        OptionalParams sheetsState = new OptionalParams(false, true, null, null, null, 29);
        Flow sheetsFlow = StateFlowFactory.create(sheetsState);
        this.mutableSheets = sheetsFlow;
        this.sheets = sheetsFlow;

        OptionalParams detailsState = new OptionalParams(false, true, null, null, null, 29);
        Flow detailsFlow = StateFlowFactory.create(detailsState);
        this.mutableDetails = detailsFlow;
        this.details = detailsFlow;

        OptionalParams loadingState = new OptionalParams(false, true, null, null, null, 29);
        Flow loadingFlow = StateFlowFactory.create(loadingState);
        this.mutableLoading = loadingFlow;
        this.loading = loadingFlow;
    }
}
