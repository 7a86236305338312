/*
 * Holds the diary screen's two repositories, a state stream seeded with an initial OptionalParams
 * value, and an event stream. Each stream is published through a second field that points at the
 * same object.
 */
package au.com.dortelio.ui.staffcommunications.diary;

import flow.MutableEventStream;
import flow.StateStream;
import flow.StateFlowFactory;
import app.model.OptionalParams;
import app.sync.ChildRepository;
import app.ui.base.ResultStateViewModel;

public final class StaffDiaryViewModel extends ResultStateViewModel {
    public final ChildRepository diaryRepository;
    public final ChildRepository staffRepository;
    public final StateStream mutableUiState;
    public final StateStream uiState;
    public final MutableEventStream mutableEvents;
    public final MutableEventStream events;

    public StaffDiaryViewModel(ChildRepository diaryRepository, ChildRepository staffRepository) {
        this.diaryRepository = diaryRepository;
        this.staffRepository = staffRepository;
        mutableUiState = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        // uiState is the same object as mutableUiState, so a holder of uiState sees each state
        // written to it; events shares mutableEvents in the same way.
        uiState = mutableUiState;
        mutableEvents = StateFlowFactory.createEvents(0, null, 7);
        events = mutableEvents;
    }
}
