/*
 * Each view model extension starts its work in viewModelScope, so the work is cancelled with the
 * view model. loadMessages builds its own flow on the IO dispatcher: it emits an empty state,
 * calls the session API, parses the body with Gson into MediaEntity records, maps them with
 * toMessageModel and emits one result. getContentMessageStudents relays a repository flow, and
 * markAllMessagesRead only launches the send.
 */
package app.messageboard

import androidx.lifecycle.viewModelScope
import app.mapper.EntityMapper
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.MessageModel
import au.com.dortelio.entity.MediaEntity
import au.com.dortelio.ui.messageboard.list.MessageListViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import session.UserSession
import java.util.Date

/*
 * What the message list asks of its view model: a page of the board, one message opened from a
 * push, and the board marked read. Pages land in messages as GetMessagesResult, the read mark in
 * loading.
 */

/** Messages a page holds, as many as a page of notifications. */
const val MESSAGE_PAGE_SIZE = 50

/**
 * A board message as the server sends it (the board's records are MediaEntity). Its lists stay
 * mutable: the list screen adds a like or a read confirmation to them in place.
 */
fun MediaEntity.toMessageModel(): MessageModel = MessageModel(
    id.orEmpty(),
    userId.orEmpty(),
    username.orEmpty(),
    post.orEmpty(),
    mediaUrl.orEmpty(),
    totalLikes,
    isPinned,
    dateAdded?.let { Date(it.date) },
    staffId.orEmpty(),
    staffNames.orEmpty(),
    allComments?.map { EntityMapper.toCommentModel(it) }.orEmpty(),
    messageLikes?.map { EntityMapper.toCommentModel(it) } ?: ArrayList<Any?>(),
    readConfirmation?.map { EntityMapper.toUserModel(it) } ?: ArrayList<Any?>(),
    messageComments.map { EntityMapper.toCommentModel(it) },
)

/**
 * Loads the page of the board from offset, filtered ("unreadmsg" or "-" for all); isLoadMore
 * adds the page after the rows already shown instead of replacing them.
 */
fun MessageListViewModel.loadMessages(filter: String, offset: Int, isLoadMore: Boolean) {
    // The flow is cold and only starts at launchIn below. Every state it emits is handed, in
    // order, to MessageBoardLoadCoroutine.
    flow<Any?> {
        // This is emitted before the call, so the collector sees a state before any result
        // arrives.
        emit(EmptyParams())
        val result = session.safeApiCall {
            session.getMessages(
                UserSession.getCentreId(), UserSession.getUserId(), UserSession.getUserToken(),
                MESSAGE_PAGE_SIZE, offset, filter
            )
        }
        // Any non-object result is passed on as just its id and name, and the flow ends without
        // parsing anything.
        if (result !is ObjectParams) {
            emit(IdNameParams(result.optionalId, result.optionalName))
            return@flow
        }
        val type = object : TypeToken<ArrayList<MediaEntity>>() {}.type
        // The body is read as a string once. A null body or a JSON null gives null entities, which
        // orEmpty turns into an empty page; zero rows with isLoadMore true adds nothing.
        val entities: ArrayList<MediaEntity>? = Gson().fromJson((result.optionalValue as ResponseBody?)?.string(), type)
        val messages = entities.orEmpty().mapTo(ArrayList()) { it.toMessageModel() }
        emit(ObjectParams(GetMessagesResult(messages, isLoadMore)))
    }.flowOn(Dispatchers.IO)
        .onEach { MessageBoardLoadCoroutine(it as app.result.OptionalParams) }
        .launchIn(viewModelScope)
}

/** Loads the one message a push opened the board for; it is shown alone. */
fun MessageListViewModel.getContentMessageStudents(messageId: String) {
    // Each state the repository emits goes to MessageBoardRefreshCoroutine. The repository builds
    // the request itself.
    messageRepository.requestByGroup(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getUserToken(), messageId)
        .onEach { MessageBoardRefreshCoroutine(it as app.result.OptionalParams) }
        .launchIn(viewModelScope)
}

/** Marks every message of the board read for the signed-in staff member. */
fun MessageListViewModel.markAllMessagesRead(@Suppress("UNUSED_PARAMETER") filter: String) {
    viewModelScope.launch {
        SendStaffMessageCoroutine(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getUserToken(), UserSession.getStaffName())
    }
}
