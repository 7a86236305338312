/*
 * Holds state for the nappy-changes report: two independent state flows seeded with the same
 * default OptionalParams and one refresh trigger, each aliased under a second name. The three
 * repositories are only stored. The code here makes no calls through them.
 */
package au.com.dortelio.ui.report.nappychanges;

import app.ui.base.ResultStateViewModel;

import app.sync.RoomRepository;
import app.sync.CentreRequests;
import app.sync.NotificationRepository;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

public final class NappyViewModel extends ResultStateViewModel {
    /**
     * Each repository is stored as passed to the constructor and never replaced.
     */
    public final RoomRepository nappyRepository;
    public final CentreRequests centreRequests;
    public final NotificationRepository reportRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    public final MutableSharedFlow refreshTrigger;
    public final MutableSharedFlow refreshTriggerFlow;
    /**
     * Starts from an equal but distinct OptionalParams instance, so it changes independently of
     * uiState.
     */
    public final MutableStateFlow secondaryUiState;
    public final MutableStateFlow secondaryUiStateFlow;

    public NappyViewModel(RoomRepository nappyRepository, CentreRequests centreRequests,
                          NotificationRepository reportRepository) {
        this.nappyRepository = nappyRepository;
        this.centreRequests = centreRequests;
        this.reportRepository = reportRepository;
        this.uiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.uiStateFlow = this.uiState;
        this.refreshTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.refreshTriggerFlow = this.refreshTrigger;
        // Unlike the listing model, this class has no event trigger, only the refresh trigger
        // created above.
        this.secondaryUiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.secondaryUiStateFlow = this.secondaryUiState;
    }
}
