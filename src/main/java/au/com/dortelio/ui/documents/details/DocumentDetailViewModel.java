/*
 * Holds the state for the document detail screen: a state stream that starts from a default
 * OptionalParams, and a separate event stream. Both streams are exposed under two field names,
 * with the public and mutable fields pointing at the same object. The settings repository is used
 * by the activity to fetch a document by program id.
 */
package au.com.dortelio.ui.documents.details;

import app.model.OptionalParams;
import app.sync.NotificationRepository;
import app.sync.PostRepository;
import app.ui.base.ResultStateViewModel;

import flow.EventStream;
import flow.StateFlowFactory;
import flow.StateStream;

public final class DocumentDetailViewModel extends ResultStateViewModel {

    public final NotificationRepository documentRepository;
    public final PostRepository settingsRepository;

    public final StateStream mutableUiState;
    /**
     * The same object as mutableUiState; the activity observes this field.
     */
    public final StateStream uiState;

    public final EventStream mutableEvents;
    /**
     * The same object as mutableEvents; the activity observes this field for one-off events.
     */
    public final EventStream events;

    public DocumentDetailViewModel(NotificationRepository documentRepository, PostRepository settingsRepository) {
        this.documentRepository = documentRepository;
        this.settingsRepository = settingsRepository;
        StateStream createStateFlow = StateFlowFactory.createState(new OptionalParams(false, true, null, null, null, 29));
        mutableUiState = createStateFlow;
        uiState = createStateFlow;
        EventStream createSharedFlow = StateFlowFactory.createShared(0, null, 7);
        mutableEvents = createSharedFlow;
        events = createSharedFlow;
    }
}
