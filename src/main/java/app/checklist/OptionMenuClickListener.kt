/*
 * Routes each popup menu selection to the screen that owns the menu. The constructor's type code
 * picks a branch, and target is cast to the class that branch expects, so the two must be passed
 * as a matching pair or the cast throws ClassCastException. Each branch reads the chosen
 * MenuItem's id or title and then updates fields on the target, triggers a reload, writes
 * preferences through ViewUtils, starts an activity or launches a coroutine. Any type code not
 * listed in the companion object falls through to the final branch, which treats target as a
 * PostView and handles timeline post actions. Blocked message and post ids are kept as
 * comma-joined strings in preferences, which are read, extended and written back within a single
 * click.
 */
package app.checklist

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import au.com.dortelio.domain.model.CommentModel
import au.com.dortelio.ui.messageboard.add.AddMessageActivity
import au.com.dortelio.ui.messageboard.list.MessageListActivity
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity
import au.com.dortelio.ui.postfeedback.list.PostFeedbacksActivity
import au.com.dortelio.ui.pushnoti.PushNotificationActivity
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryActivity
import au.com.dortelio.ui.upload.UploadActivity
import au.com.dortelio.ui.view.messageview.MessageView
import au.com.dortelio.ui.view.messageview.MessageViewModel
import au.com.dortelio.ui.view.postview.PostView
import app.diary.ui.StaffDiaryFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.roster.NavigationHelper
import app.report.ui.ReportFragment
import app.resources2.StringResources
import app.resources2.ViewIds
import session.UserSession
import postview.tasks.PostActionListener
import app.ui.util.ViewUtils
import app.messageboard.updateData
import app.messageboard.onPinMessage
import app.messageboard.pinMessage
import java.util.ArrayList

/**
 * type must be one of the companion constants, or any other int when target is a PostView; target
 * is held untyped and cast separately in each branch.
 */
class OptionMenuClickListener(val type: Int, val target: Any) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Alias for the ViewUtils object, used below to write string preferences.
        val instance = ViewUtils
        when (type) {
            CHECKLIST_TYPE -> {
                val fragment = target as CheckListTypeFragment
                // The due-time filter item sets scrollPosition to 1 and every other item sets it
                // to 0; refreshDate runs afterwards so the fragment reloads with the new value.
                fragment.scrollPosition =
                    if (item.itemId == ViewIds.checklist_type_filter_due_time) 1
                    else 0
                fragment.refreshDate()
            }

            MESSAGE_LIST -> {
                val activity = target as MessageListActivity
                // The unread item sets filterType to "unreadmsg" and every other item resets it to
                // "-". The filter has to be assigned before loadMessages(0, false) reloads the
                // list from the start.
                activity.filterType =
                    if (item.itemId == ViewIds.item_unread_message) "unreadmsg"
                    else "-"
                activity.loadMessages(0, false)
            }

            PUSH_NOTIFICATION -> {
                val activity = target as PushNotificationActivity
                val title = item.title.toString()
                // The badge shows the zero string resource when the chosen title is empty and "1"
                // otherwise, and the title itself is stored as the badge view's tag.
                if (title.isEmpty())
                    activity.binding.badgeText.setText(StringResources.zero)
                else
                    activity.binding.badgeText.setText("1")
                activity.binding.badgeText.tag = title
            }

            NAPPY -> {
                val fragment = target as ReportFragment
                // nappy_time_0 clears the text. Ids 9, 10 and 11 get an "am" suffix and every
                // other id gets "pm", so an item with id nappy_time_9 and title T shows "T am".
                if (item.itemId == ViewIds.nappy_time_0) fragment.tvNappy.text = ""
                else {
                    val ampm =
                        if (item.itemId == ViewIds.nappy_time_9 || item.itemId == ViewIds.nappy_time_10 || item.itemId == ViewIds.nappy_time_11) "am"
                        else "pm"
                    fragment.tvNappy.text = String.format("%s %s", item.title.toString(), ampm)
                }
            }

            //region staff diary
            DIARY_FILTER -> {
                val activity = target as StaffDiaryActivity
                // Pager fragments are tagged "f" followed by their position
                val currentFragment =
                    activity.adapter.fragmentManager.findFragmentByTag(
                        "f" + activity.binding.viewPager.currentItem
                    ) as StaffDiaryFragment?
                currentFragment?.let {
                    // The id is read on the calling thread before the coroutine starts. getData
                    // then runs on the IO dispatcher inside the fragment's lifecycleScope, so it
                    // is cancelled if that fragment is destroyed.
                    val itemId = item.itemId
                    it.lifecycleScope.launch(Dispatchers.IO) {
                        it.getData(itemId)
                    }
                }
            }
            //endregion
            PORTFOLIO -> {
                val activity = target as UploadActivity
                // The portfolio title is always applied. Only outside media-edit mode is the draft
                // saved, after which the title is also stored under pref_post_draft_portfolio.
                activity.updatePortfolio(item.title.toString())
                if (!activity.isMediaEdit) {
                    activity.saveDraft()
                    instance.putStringPref(
                        "pref_post_draft_portfolio",
                        item.title.toString()
                    )
                }
            }
            MESSAGE_VIEW -> {
                val messageView = target as MessageView
                // The delete, edit, pin and remove-block actions cast messageView.listener to
                // MessageListActivity, so the view's listener must be that activity for these
                // items.
                if (item.itemId == ViewIds.view_message_option_delete) {
                    val activity = messageView.listener as MessageListActivity
                    val message = messageView.message
                    // The message is deleted only in the positive-button callback; cancelling the
                    // dialog changes nothing.
                    ViewUtils.showDialog(
                        activity,
                        activity.getString(StringResources.delete),
                        activity.getString(StringResources.msg_are_you_sure_want_to_delete),
                        activity.getString(StringResources.ok),
                        activity.getString(StringResources.cancel),
                        { _, _ -> activity.deleteMessage(message) }, null, false
                    )
                } else if (item.itemId == ViewIds.view_message_option_edit) {
                    val activity = messageView.listener as MessageListActivity
                    val message = messageView.message
                    val intent = Intent(activity, AddMessageActivity::class.java)
                    intent.putExtra("intent_program_detail", message)
                    // The message travels under the intent_program_detail extra, and the result
                    // comes back through the activity's addMessageLauncher.
                    activity.addMessageLauncher.launch(intent)
                } else if (item.itemId == ViewIds.view_message_option_pin) {
                    val activity = messageView.listener as MessageListActivity
                    val message = messageView.message
                    val model: MessageViewModel = activity.messageViewModel
                    val centreId = UserSession.getCentreId()
                    val userId = UserSession.getUserId()
                    val token = UserSession.getToken()
                    // The pin request runs upstream on IO and each emitted result goes to
                    // onPinMessage. Collection is tied to the view model's scope, so it outlives
                    // this click and stops when the view model is cleared.
                    model.messageRepository.pinMessage(centreId, userId, token, message)
                        .flowOn(Dispatchers.IO)
                        .onEach { model.onPinMessage(it) }
                        .launchIn(model.viewModelScope)
                } else if (item.itemId == ViewIds.view_message_option_remove_block) {
                    val activity = messageView.listener as MessageListActivity
                    val message = messageView.message
                    // Splitting an empty string yields one empty element, which the filter drops,
                    // so a missing preference gives an empty list; for example "a,,b" becomes [a,
                    // b].
                    val blockList =
                        (ViewUtils.preferences?.getString("pref_message_block_ids", "") ?: "")
                            .split(",")
                            .filterTo(ArrayList()) { it.isNotEmpty() }
                    val id = message.messageId
                    // When the id is already in the list, nothing is saved, shown or removed.
                    // Otherwise the id is appended and written back, the message is removed from
                    // messageList, and the adapter receives the updated list.
                    if (!blockList.contains(id)) {
                        blockList.add(id)
                        instance.putStringPref(
                            "pref_message_block_ids",
                            blockList.joinToString(",")
                        )
                        activity.showErrorCode(StringResources.message_deleted)
                        activity.messageList.remove(message)
                        activity.messageAdapter.updateData(activity.messageList)
                    }
                } else if (item.itemId == ViewIds.view_message_option_report_flag) {
                    // Flagging only shows an informational dialog; nothing is sent or changed
                    // here.
                    val context = messageView.context
                    ViewUtils.showMessageDialog(
                        context,
                        messageView.context.getString(StringResources.msg_messageboard_report_flag)
                    )
                }
            }
            else -> {
                //region home
                val postView = target as PostView
                val listener: PostActionListener = postView.listener
                // The tracking event fires for every timeline menu item, before the id is checked,
                // including ids that match no branch below.
                listener.trackEvent(ViewIds.track_post_event, postView.post, postView.postIndex)
                // Editing has three routes. Custom posts open a web form, custom programs with a
                // non-empty programId open program submission, and everything else opens the
                // upload screen with false; the extend option reuses openUpload with true.
                if (item.itemId == ViewIds.home_timeline_option_edit) {
                    val post = postView.post
                    if (post.isCustom) {
                        // The development-mode preference selects between two form URLs, and the
                        // four %s slots are filled in order with user id, token, post id and
                        // centre id.
                        val url =
                            if (ViewUtils.preferences?.getBoolean("pref_is_development_mode_enabled", false) == true) "https://develop.portal.example/_centre/formsubmission.aspx?pId=%s&tkn=%s&postId=%s&centreId=%s"
                            else "https://portal.example/_centre/formsubmission.aspx?pId=%s&tkn=%s&postId=%s&centreId=%s"
                        listener.openUrl(
                            String.format(
                                url, UserSession.getUserId(),
                                UserSession.getToken(),
                                post.id,
                                UserSession.getCentreId()
                            )
                        )
                    } else if (post.customProgram && post.programId.isNotEmpty()) NavigationHelper.openProgramSubmission(
                        postView.context,
                        post.programId,
                        false
                    )
                    else NavigationHelper.openUpload(postView.context, post, false)
                } else if (item.itemId == ViewIds.home_timeline_option_extend) NavigationHelper.openUpload(
                    postView.context,
                    postView.post,
                    true
                )
                else if (item.itemId == ViewIds.home_timeline_option_delete) ViewUtils.showDialog(
                    postView.context,
                    postView.getContext().getString(StringResources.delete),
                    postView.getContext().getString(StringResources.msg_are_you_sure_want_to_delete),
                    postView.getContext().getString(StringResources.ok),
                    postView.getContext().getString(StringResources.cancel),
                    { _, _ ->
                        val post = postView.post
                        // The post is read from the view when the dialog is confirmed, not when
                        // the menu item was clicked.
                        listener.deletePost(post)
                    }, null, false
                )
                else if (item.itemId == ViewIds.home_timeline_option_pin) listener.pinPost(postView.post)
                else if (item.itemId == ViewIds.home_timeline_option_mute) listener.mutePost(postView.post)
                else if (item.itemId == ViewIds.home_timeline_option_provide_feedback) {
                    val post = postView.post
                    // Posts with an empty id are ignored. An empty feedback list opens the add
                    // screen with only the post id. Otherwise the list screen also receives the
                    // existing feedback, and the cast requires that list to be a
                    // java.util.ArrayList at runtime.
                    if (post.id.isNotEmpty()) {
                        val intent: Intent
                        if (post.feedback.isEmpty()) {
                            intent = Intent(postView.context, AddPostFeedbackActivity::class.java)
                            intent.putExtra(
                                "intent_post_media",
                                post.id
                            )
                        } else {
                            intent = Intent(postView.context, PostFeedbacksActivity::class.java)
                            intent.putExtra(
                                "intent_post_media",
                                post.id
                            )
                            intent.putExtra(
                                "intent_post_feedbacks",
                                post.feedback as ArrayList<CommentModel>
                            )
                        }
                        postView.context.startActivity(intent)
                    }
                } else if (item.itemId == ViewIds.home_timeline_option_remove_block) {
                    // This uses the same comma-joined storage as the message block list, under
                    // pref_timeline_block_ids.
                    val blockList =
                        (ViewUtils.preferences?.getString("pref_timeline_block_ids", "") ?: "")
                            .split(",")
                            .filterTo(ArrayList()) { it.isNotEmpty() }
                    val post = postView.post
                    if (!blockList.contains(post.id)) {
                        blockList.add(post.id)
                        instance.putStringPref(
                            "pref_timeline_block_ids",
                            blockList.joinToString(",")
                        )
                        // blockPost receives the view's list index rather than the post id, and
                        // only when the id was newly added.
                        listener.blockPost(postView.postIndex)
                    }
                } else if (item.itemId == ViewIds.home_timeline_option_report_flag) {
                    val context = postView.context
                    ViewUtils.showMessageDialog(
                        context,
                        context.getString(StringResources.msg_messageboard_report_flag)
                    )
                }
                //endregion
            }
        }
        // false is returned for every branch, so the PopupMenu is told the click was not consumed.
        return false
    }

    /**
     * These are the type codes for the constructor. Each value is distinct, and any other int
     * selects the timeline-post branch.
     */
    companion object {
        const val MESSAGE_LIST = 1
        const val MESSAGE_VIEW = 6
        const val PUSH_NOTIFICATION = 2
        const val CHECKLIST_TYPE = 0
        const val NAPPY = 3
        const val DIARY_FILTER = 4
        const val PORTFOLIO = 5
    }
}
