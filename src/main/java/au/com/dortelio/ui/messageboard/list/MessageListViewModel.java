/*
 * View model for the message list. It keeps four injected request and client objects and three
 * state flows for messages, loading and error, each built by identical StateFlowFactory.create
 * calls; nothing in this class writes them.
 */
package au.com.dortelio.ui.messageboard.list;

import api.ApiClient;

import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.sync.AttendanceContext;
import app.sync.DataRequests;
import app.sync.PostRequests;

import app.ui.base.ResultStateViewModel;

public final class MessageListViewModel
        extends ResultStateViewModel {
    public final PostRequests repository;
    public final AttendanceContext userPreferences;
    public final DataRequests messageRepository;
    public final ApiClient session;

    /**
     * The parameter order (session, userPreferences, messageRepository, repository) differs from
     * the field order, so callers must pass the arguments in this order.
     */
    public MessageListViewModel(
            ApiClient session,
            AttendanceContext userPreferences,
            DataRequests messageRepository,
            PostRequests repository) {
        super();
        this.repository = repository;
        this.userPreferences = userPreferences;
        this.messageRepository = messageRepository;
        this.session = session;
    }

    public final MutableStateFlow mutableMessages = StateFlowFactory.create(0, null, 7);
    /**
     * The public name refers to the same object as the mutable one, not a read-only view, so any
     * holder of messages can also emit into it; loading and error work the same way.
     */
    public final MutableStateFlow messages = mutableMessages;

    public final MutableStateFlow mutableLoading = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow loading = mutableLoading;

    public final MutableStateFlow mutableError = StateFlowFactory.create(0, null, 7);
    public final MutableStateFlow error = mutableError;
}
