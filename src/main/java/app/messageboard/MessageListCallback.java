/*
 * Handles the message list screen's observed results, and the mode fixed at construction chooses
 * which kind. Mode 0 takes a page of messages, 1 takes any result that calls for loadMessages(0,
 * false), 2 takes the unread count, and 3 and above take a CommentUpdateState that handleUpdate
 * processes by switching on the same mode. Most paths first pass the state to the superclass's
 * onUnknownError. They then change the activity's messageList, displayedMessages or a MessageModel
 * inside them, and tell messageAdapter which row to refresh. Rows are located by passing
 * messageIds to tb1.a, and the first match in messageList gives the row index.
 */
package app.messageboard;

import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import binding.MessageListBinding;
import app.ui.util.ThemeDefaults;

import au.com.dortelio.domain.model.CommentModel;
import au.com.dortelio.domain.model.MessageModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.messageboard.list.MessageListActivity;

import com.google.android.gms.internal.ads.tb1;

import app.comments.CommentUpdateState;

import session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MessageListCallback
        extends ErrorStateObserver {

    /**
     * Selects the branch in onUnknownError, onAuthRequired and handleUpdate, and is fixed after
     * construction.
     */
    public final int mode;

    public final MessageListActivity activity;

    public MessageListCallback(
            MessageListActivity activity,
            int mode
    ) {
        super(activity);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onUnknownError(Object state) {
        int visible = 0;


        switch (mode) {
            case 0: {
                GetMessagesResult getMessages = (GetMessagesResult) state;
                // The superclass sees the state before the null checks, so it runs even for a null
                // result.
                super.onUnknownError(getMessages);

                if (getMessages == null)return;

                List messages = getMessages.messages;

                // A missing list clears isDataLoaded and returns before the refresh indicator is
                // stopped. Because the flag is cleared, the delayed post below won't fire on a
                // later page unless it is set again.
                if (messages == null) {
                    activity.isDataLoaded = false;
                    return;
                }

                ((MessageListBinding) activity.getBinding()).swipeRefresh
                        .setRefreshing(false);

                // A loadMore page is added to both lists. Otherwise the page replaces
                // displayedMessages with the result's own list, and messageList is rebuilt from
                // it. So displayedMessages holds everything received, messageList holds only what
                // filterBlockedMessages keeps, and each page is filtered on its own.
                if (getMessages.loadMore) {
                    activity.displayedMessages.addAll((Collection) messages);

                    activity.messageList.addAll(MessageListActivity.filterBlockedMessages(messages));
                } else {
                    // The cast needs an ArrayList, which the GetMessagesResult constructor's
                    // parameter type guarantees.
                    activity.displayedMessages =
                            (ArrayList) messages;

                    activity.messageList = MessageListActivity.filterBlockedMessages(
                            activity.displayedMessages);
                }

                ArrayList messageList = activity.messageList;
                // The adapter always gets the filtered list, so row positions index messageList,
                // which is why handleUpdate searches that list for row numbers.
                activity.messageAdapter.u(messageList);

                // isDataLoaded is only read and cleared in this class. When it is true, one load
                // posts the runnable to the recycler view 100 ms later, and clearing it keeps the
                // next page from posting again.
                if (activity.isDataLoaded) {
                    MessageListBinding bindRepo =
                            (MessageListBinding) activity.getBinding();

                    Runnable runnable = new androidx.fragment.app.d_2(15, activity);

                    bindRepo.recyclerView.postDelayed(
                            runnable,
                            100L
                    );

                    activity.isDataLoaded = false;
                }
                break;
            }
            case 1: {
                super.onUnknownError((BaseEntity) state);

                // Whatever the state holds, its only effect here is to call loadMessages(0,
                // false).
                activity.loadMessages(0, false);
                break;
            }
            case 2: {
                Integer totalUnread = (Integer) state;
                super.onUnknownError((Object) totalUnread);

                MessageListBinding bindRepo = (MessageListBinding) activity.getBinding();

                // 8 is View.GONE and 0 is VISIBLE: the mark-all-read button shows only for a positive unread
                // count, so null or zero hides it.
                int totalVisible = 8;

                if (totalUnread != null && totalUnread > 0) {
                    totalVisible = visible;
                }

                bindRepo.markAllReadButton.setVisibility(totalVisible);
                break;
            }
            // Modes 3 to 6 and every higher mode share handleUpdate, which switches on mode again
            // to decide what the update means.
            case 3:
                handleUpdate((CommentUpdateState) state);
                break;
            case 4:
                handleUpdate((CommentUpdateState) state);
                break;
            case 5:
                handleUpdate((CommentUpdateState) state);
                break;
            case 6:
                handleUpdate((CommentUpdateState) state);

                break;
            default:
                handleUpdate((CommentUpdateState) state);
        }
    }

    @Override
    public final void onAuthRequired() {
        // Mode 0 swallows the auth-required callback, and all other modes pass it to the
        // superclass.
        switch (mode) {
            default:
                super.onAuthRequired();
                break;
            case 0:
        }
    }

    public final void handleUpdate(CommentUpdateState update) {

        switch (mode) {
            // Reached only for modes above 6. A successful update is treated as a new comment: the
            // draft is cleared, the comment is appended and the message's row is refreshed.
            default: {
                super.onUnknownError(update);

                if (update == null)return;

                if (!update.success)return;

                int matchIndex = -1;

                MessageModel message = update.message;

                message.draftComment = "";

                int index = 0;

                message.messageComments.add(
                        update.comment);

                for(Object o1: activity.messageList) {
                    MessageModel other = (MessageModel) o1;
                    if (tb1.a(other.messageId, message.messageId)) {
                        matchIndex = index;
                        break;
                    }

                    index++;
                }

                // If no message in messageList has the same messageId, the model has still been
                // changed but no row is refreshed.
                if (matchIndex < 0)return;

                MessageBoardAdapter bindAdapter = activity.messageAdapter;

                bindAdapter.notifyItemChanged(matchIndex);
                break;
            }
            // Mode 3 is a delete. With isComment set, one comment is removed from the message and
            // its row is refreshed; otherwise the whole message leaves both lists.
            case 3: {
                super.onUnknownError(update);

                if (update == null)return;

                if (!update.success)return;

                MessageModel messageR = update.message;

                Object match = null;
                int removeIndex = -1;
                int indexR = 0;

                if (update.isComment) {

                    List commentList = messageR.messageComments;

                    // Comments are matched by commentText alone, and the search runs from the end.
                    // When several comments share the text, the last one is the one removed.
                    ListIterator iterM3 = commentList.listIterator(
                            commentList.size()
                    );

                    while (iterM3.hasPrevious()) {
                        Object cm3 = iterM3.previous();
                        if (tb1.a(((CommentModel) cm3).commentText,
                                update.comment.commentText)) {

                            match = cm3;
                            break;
                        }
                    }

                    CommentModel comment = (CommentModel) match;

                    // If no text matches, the comments stay untouched, but the row is still
                    // refreshed when the message is in messageList.
                    if (comment != null) {
                        messageR.messageComments.remove(comment);
                    }

                    for(Object o1: activity.messageList) {
                        MessageModel message1M3 = (MessageModel) o1;
                        if (tb1.a(message1M3.messageId, messageR.messageId)) {
                            removeIndex = indexR;
                            break;
                        }

                        indexR++;
                    }

                    if (removeIndex < 0)return;

                    MessageBoardAdapter bindAdapter = activity.messageAdapter;

                    bindAdapter.notifyItemChanged(removeIndex);

                    return;
                }

                // messageList loses the first element equal to messageR and is handed to the
                // adapter again. displayedMessages is then searched by messageId, so its matching
                // entry goes even when it is a different instance.
                activity.messageList.remove(messageR);

                ArrayList messageList = activity.messageList;

                activity.messageAdapter.u(messageList);

                // match is still null here because the comment branch returns before this search.
                Iterator iter1 = activity.displayedMessages.iterator();

                while(iter1.hasNext()) {
                    Object o2 = iter1.next();
                    if (tb1.a(((MessageModel) o2).messageId, messageR.messageId)) {
                        match = o2;
                        break;
                    }
                }

                MessageModel message = (MessageModel) match;

                if (message == null)return;

                activity.displayedMessages.remove(message);
                break;
            }
            case 4: {
                super.onUnknownError(update);

                // A failed or missing update shows booking_error and changes no read state.
                if (update == null || !update.success) {
                    activity.showErrorCode(StringResources.booking_error);

                    return;
                }

                int indexM4 = 0;

                Object match = null;

                UserModel user = new UserModel();

                UserSession session = ThemeDefaults.DEFAULT_STYLE;

                // Builds a reader entry from a blank UserModel whose userId is the signed-in
                // session's id, with every other argument left at the values passed here.
                UserModel copiedUser = UserModel.copy(user, "", UserSession.getUserId(), null, null,
                        null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null, -4, -1, -1);
                // MessageView finds the signed-in reader among the confirmations by staffId.
                copiedUser.staffId = copiedUser.userId;

                int matchIndex = -1;

                MessageModel messageV = update.message;

                Iterator iterV = messageV.readConfirmation.iterator();

                while (iterV.hasNext()) {
                    Object v = iterV.next();
                    if (tb1.a(((UserModel) v).userId, copiedUser.userId)) {
                        match = v;
                        break;
                    }
                }

                // The entry is added only when no confirmation already has this userId, so marking
                // the same message twice keeps one entry. The row is refreshed either way.
                if ((UserModel) match == null) {
                    messageV.readConfirmation.add(copiedUser);
                }

                for(Object value5: activity.messageList) {
                    MessageModel message1 = (MessageModel) value5;
                    if (tb1.a(message1.messageId, messageV.messageId)) {
                        matchIndex = indexM4;
                        break;
                    }

                    indexM4++;
                }

                if (matchIndex < 0)return;

                MessageBoardAdapter bindAdapter = activity.messageAdapter;
                bindAdapter.notifyItemChanged(matchIndex);
                break;
            }
            case 5: {
                // Mode 5 skips the superclass call and, on success, only calls loadMessages(0,
                // false).
                if (update == null)return;

                if (!update.success)return;

                activity.loadMessages(0, false);

                break;
            }
            case 6: {
                super.onUnknownError(update);

                if (update == null) {
                    return;
                }

                if (!update.success) {
                    return;
                }

                int indexM6 = 0;

                int matchIndexM6 = -1;

                Object match = null;

                MessageModel messageM6 = update.message;
                // The count comes from the update, and the like entries are then brought in line
                // with it for the current user.
                messageM6.likes = update.likes;

                UserSession user1 = ThemeDefaults.DEFAULT_STYLE;

                String staffId = UserSession.getUserId();

                int newLikes = messageM6.likes;

                List messageLikes = messageM6.messageLikes;

                // A count below the number of entries is handled as an unlike: the entry whose
                // staffId equals the session's user id is removed. Otherwise one entry is added.
                // Example: 3 entries with likes 2 removes one, while likes 3 or 4 adds a fourth.
                if (newLikes < messageLikes.size()) {
                    Iterator iterM6 = messageLikes.iterator();
                    while (iterM6.hasNext()) {
                        Object o1 = iterM6.next();
                        if (tb1.a(((CommentModel) o1).staffId, staffId)) {
                            match = o1;
                            break;
                        }
                    }

                    CommentModel commentLike6 = (CommentModel) match;

                    if (commentLike6 != null) {
                        messageLikes.remove(commentLike6);
                    }
                } else {
                    CommentModel comment3 = new CommentModel();

                    // The new entry is a copy of a blank CommentModel carrying the session's user
                    // id and staff name.
                    messageLikes.add(CommentModel.copy(comment3, "", null,
                            UserSession.getUserId(), user1.getStaffName(),
                            null, null, 2034));
                }

                Iterator iterE1 = activity.messageList.iterator();
                while (iterE1.hasNext()) {
                    Object messageC1 = iterE1.next();
                    if (tb1.a(((MessageModel) messageC1).messageId,
                            messageM6.messageId)) {
                        matchIndexM6 = indexM6;
                        break;
                    }

                    indexM6++;
                }

                // As in the other modes, a message missing from messageList keeps its changed
                // likes but gets no row refresh.
                if (matchIndexM6 < 0)return;

                MessageBoardAdapter messageAdapterE = activity.messageAdapter;

                messageAdapterE.notifyItemChanged(matchIndexM6);
                break;
            }
        }
    }
}
