/*
 * Holds five collaborators passed to the constructor and five event flows, each created once and
 * stored under two fields, so the View field and its mutable twin refer to the same flow object.
 * loadMessage reads the centre id, user id and token from UserSession at call time. It passes
 * them, with the message, the comment and the flag, into a MessageDeleteCoroutine backed by
 * commentRepository, wraps that in an ApiCallFlow, and chains it with DispatcherHolder.IO and a
 * MessageLoadCoroutine that is given this view model.
 */
package au.com.dortelio.ui.view.messageview;

import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.MessageModel;

import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import collectors.MessageLoadCoroutine;

import dispatch.DispatcherHolder;

import flow.ApiCallFlow;
import flow.MutableStateFlow;
import flow.StateFlowFactory;

import app.ui.util.ThemeDefaults;

import app.sync.MessageDeleteCoroutine;
import app.sync.FormRepository;
import app.sync.NotificationRepository;
import app.sync.PostRequests;
import app.sync.ReportRepository;

import session.UserSession;

import app.ui.base.ResultStateViewModel;

public final class MessageViewModel extends ResultStateViewModel {

    public final NotificationRepository messageRepository;
    public final PostRequests reactionSender;
    public final ReportRepository userSession;
    public final FormRepository mediaUploader;
    public final NotificationRepository commentRepository;
    public final MutableStateFlow messageEvents;
    public final MutableStateFlow messageEventsView;
    public final MutableStateFlow commentEvents;
    public final MutableStateFlow commentEventsView;
    public final MutableStateFlow deleteEvents;
    public final MutableStateFlow deleteEventsView;
    public final MutableStateFlow editEvents;
    public final MutableStateFlow editEventsView;
    public final MutableStateFlow reactionEvents;
    public final MutableStateFlow reactionEventsView;

    /**
     * Both NotificationRepository parameters share one type, so swapping the first and third
     * arguments still compiles, yet only the third, commentRepository, reaches loadMessage.
     */
    public MessageViewModel(NotificationRepository messageRepository,
                            ReportRepository userSession,
                            NotificationRepository commentRepository,
                            FormRepository mediaUploader,
                            PostRequests reactionSender) {
        this.messageRepository = messageRepository;
        this.userSession = userSession;
        this.commentRepository = commentRepository;
        this.mediaUploader = mediaUploader;
        this.reactionSender = reactionSender;
        // All five flows are built with identical arguments, so they start out alike; each View
        // field is then assigned the very same instance rather than a second flow.
        messageEvents = StateFlowFactory.create(0, null, 7);
        messageEventsView = messageEvents;
        commentEvents = StateFlowFactory.create(0, null, 7);
        commentEventsView = commentEvents;
        deleteEvents = StateFlowFactory.create(0, null, 7);
        deleteEventsView = deleteEvents;
        editEvents = StateFlowFactory.create(0, null, 7);
        editEventsView = editEvents;
        reactionEvents = StateFlowFactory.create(0, null, 7);
        reactionEventsView = reactionEvents;
    }

    public final void loadMessage(MessageModel message, CommentModel comment, boolean flag) {
        UserSession session = ThemeDefaults.DEFAULT_STYLE;
        // The session values are fetched on every call, so a session change between calls is seen
        // by the next load; MessageLoadCoroutine receives this instance and null, and e_2.G is
        // given this view model.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(new MessageDeleteCoroutine(flag, commentRepository, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getUserToken(), message, comment, null)), DispatcherHolder.IO), new MessageLoadCoroutine(this, null)), e_2.G(this));
    }
}
