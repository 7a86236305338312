/*
 * Builds a flow that posts a new staff message or updates an existing one, uploading media first
 * when given. It emits EmptyParams, uploads mediaList when non-empty and ends with an
 * upload-failure IdNameParams if no URL comes back. It then builds a message JSON with the users'
 * ids and names as parallel arrays and nests it under a "message" key. An empty messageId sends it
 * through JsonCallSix, otherwise through MergeJsonContinuation with an Id; an ObjectParams reply
 * becomes a Boolean checked against "message_posted" or "updated".
 */
package app.sync

import app.remote.ApiService
import app.remote.JsonCallSix
import app.remote.MergeJsonContinuation
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun PostMessageFlow(
    viewModel: RequestFactory,
    mediaList: List<Any>?,
    centreId: String,
    centre: String?,
    messageId: String?,
    centreCode: String,
    parent: String,
    parentId: String,
    token: String,
    message: String,
    mediaPath: String?,
    users: List<UserModel>
) = flow {
    emit(EmptyParams())
    // A null or empty mediaList skips the upload and leaves mediaUrl empty.
    val mediaUrl = if (mediaList.isNullOrEmpty()) ""
    else viewModel.client.uploadMedia(
        centreId = centreId,
        profileMode = true,
        path = "",
        media = mediaList,
        userName = centre ?: ""
    ).mediaUrl.also { url ->
        if (url.isEmpty()) {
            // Returning from the flow here means no message request is sent.
            emit(IdNameParams(StringResources.upload_fails))
            return@flow
        }
    }
    // The Id property is added only when editing, which is what separates an update body from a
    // new post.
    var params = JsonObject().also { json ->
        if (!messageId.isNullOrEmpty()) json.addProperty("Id", messageId)
        with(json) {
            // The parameters' names are not what AddMessageActivity passes there: it passes the
            // centre alias, staff names, message id, user id, centre id, token, centre name, staff
            // name and text, so "CentreId" gets parent, "Centre" token, "UserId" centreCode,
            // "StaffName" message and "Message" mediaPath.
            addProperty("CentreId", parent)
            addProperty("Centre", token)
            addProperty("UserId", centreCode)
            addProperty("Token", parentId)
            addProperty("StaffName", message)
            addProperty("Message", mediaPath)
            // Holds the uploaded URL, or the empty string when there was no media.
            addProperty("MediaUrl", mediaUrl)
        }
        // add StaffIdArray
        val idArray = arrayListOf<Any>().also { list ->
            users.forEach {
                // The id and name arrays are filled in users order, so index i in both refers to
                // the same user; no users gives two empty arrays.
                list += it.id
            }
        }
        // Gson converts the list into a JSON array, e.g. ids 3 and 7 become [3,7].
        json.add("StaffIdArray", Gson().toJsonTree(idArray))
        // add StaffNameArray
        val nameArray = arrayListOf<Any>().also { list ->
            users.forEach {
                list += it.name
            }
        }
        json.add("StaffNameArray", Gson().toJsonTree(nameArray))
    }

    // Rewraps the body, so the request sent is {"message": {...}}.
    params = JsonObject().apply { add("message", params) }
    // check action
    val result = if (messageId.isNullOrEmpty()) {
        // The cast throws if the session's api is not an ApiService.
        val api = viewModel.session.api as ApiService
        api.execute { JsonCallSix(api, params) }
    } else {
        val api = viewModel.session.api as ApiService
        api.execute { api.MergeJsonContinuation(params) }
    }
    // Unlike the excursion flow, the failure result drops the id and keeps only the name.
    if (result is ObjectParams) {
        val data = result.optionalValue as BaseEntity?
        emit(
            ObjectParams(
                if (!messageId.isNullOrEmpty()) data?.result == "updated"
                else data?.result == "message_posted"
            )
        )
    } else emit(IdNameParams(null, result.optionalName))
}

/** The block AddMessageActivity runs as a flow (PostMessageFlow). */
class PostMessageFlow(
    private val viewModel: RequestFactory,
    private val mediaList: List<Any>?,
    private val centreId: String,
    private val centre: String?,
    private val messageId: String?,
    private val centreCode: String,
    private val parent: String,
    private val parentId: String,
    private val token: String,
    private val message: String,
    private val mediaPath: String?,
    private val users: List<UserModel>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Forwards every emission of the flow built by the function; completion is accepted but not
     * stored.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(PostMessageFlow(viewModel, mediaList, centreId, centre, messageId, centreCode, parent, parentId, token, message, mediaPath, users))
    }
}
