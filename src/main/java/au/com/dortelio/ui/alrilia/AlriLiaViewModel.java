package au.com.dortelio.ui.alrilia;

import flow.StateFlowFactory;
import flow.StateStream;

import app.sync.NotificationRepository;

import app.model.OptionalParams;

import app.ui.base.ResultStateViewModel;

/**
 * Only sets up a state stream that starts in its initial loading configuration; the repository is
 * kept for requests made elsewhere.
 */
public final class AlriLiaViewModel extends ResultStateViewModel {
    public final NotificationRepository repository;
    public final StateStream mutableState;
    public final StateStream state;

    public AlriLiaViewModel(NotificationRepository repo) {
        repository = repo;
        mutableState = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        state = mutableState;
    }
}
