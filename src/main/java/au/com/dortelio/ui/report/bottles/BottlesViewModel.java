/*
 * Holds state for the bottle report screen: one state flow seeded with the shared default
 * OptionalParams and one refresh trigger. Each is exposed under a second field name for the same
 * object. No requests are made from the code here.
 */
package au.com.dortelio.ui.report.bottles;

import app.ui.base.ResultStateViewModel;

import app.sync.ChatRepository;

import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.model.OptionalParams;

public final class BottlesViewModel extends ResultStateViewModel {
    /**
     * Both repositories have the same type but arrive as separate constructor arguments, so they
     * may be different instances.
     */
    public final ChatRepository bottleRepository;
    public final ChatRepository infoRepository;
    public final MutableStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    public final MutableSharedFlow refreshTrigger;
    public final MutableSharedFlow refreshTriggerFlow;

    public
BottlesViewModel(ChatRepository bottleRepository, ChatRepository infoRepository) {
        this.bottleRepository = bottleRepository;
        this.infoRepository = infoRepository;
        this.uiState = StateFlowFactory.mutableStateFlow(new OptionalParams(false, true, null, null, null, 29));
        this.uiStateFlow = this.uiState;
        // Built with the same (0, null, 7) arguments as the triggers in the other report view
        // models.
        this.refreshTrigger = StateFlowFactory.mutableSharedFlow(0, null, 7);
        this.refreshTriggerFlow = this.refreshTrigger;
    }
}
