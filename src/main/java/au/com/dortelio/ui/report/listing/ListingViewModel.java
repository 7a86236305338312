/*
 * Holds state for the report listing screen: two independent state flows seeded with the same
 * default OptionalParams, a refresh trigger and an event trigger, each aliased under a second
 * name. ReportListingActivity starts the listing fetch through listingRepository and observes
 * eventTriggerFlow.
 */
package au.com.dortelio.ui.report.listing;

import app.ui.base.ResultStateViewModel;

import app.sync.FormRepository;
import app.sync.PostRequests;
import app.sync.UserRequests;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

public final class ListingViewModel extends ResultStateViewModel {
    /**
     * ReportListingActivity passes this to UserRequests.fetchByToken. The other two repositories
     * are not used by the code here.
     */
    public final UserRequests listingRepository;
    public final FormRepository sessionRepository;
    public final PostRequests reportRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    public final MutableSharedFlow refreshTrigger;
    public final MutableSharedFlow refreshTriggerFlow;
    /**
     * Kept apart from uiState and starts from an equal but separate OptionalParams instance.
     */
    public final MutableStateFlow secondaryUiState;
    public final MutableStateFlow secondaryUiStateFlow;
    public final MutableSharedFlow eventTrigger;
    public final MutableSharedFlow eventTriggerFlow;

    public
ListingViewModel(UserRequests listingRepository, FormRepository sessionRepository,
                                 PostRequests reportRepository) {
        this.listingRepository = listingRepository;
        this.sessionRepository = sessionRepository;
        this.reportRepository = reportRepository;
        this.uiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.uiStateFlow = this.uiState;
        this.refreshTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.refreshTriggerFlow = this.refreshTrigger;
        this.secondaryUiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.secondaryUiStateFlow = this.secondaryUiState;
        // The event trigger uses the same (0, null, 7) arguments as the refresh trigger. Its alias
        // is the flow the activity observes.
        this.eventTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.eventTriggerFlow = this.eventTrigger;
    }
}
