/*
 * Sends a request to mute notifications for a post, emitting EmptyParams first and then
 * IdNameParams on failure or ObjectParams with a PostActionResult. The class stores the same
 * arguments and forwards them to the function when invoked; its constructor takes post first,
 * unlike the function, so invoke reorders them by name.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.PostModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import postview.tasks.PostActionResult
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any?>.postNotifyCoroutine(
    api: PostRequests,
    centreId: String,
    userId: String,
    token: String,
    post: PostModel
) {
    emit(EmptyParams())
    val id = post.id
    val p = JsonObject().apply {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Id", id)
        addProperty("CentreId", centreId)
    }
    val request = JsonObject().apply { add("notification", p) }
    val result = api.session.safeApiCall { api.session.mutePostNotifications(request) }
    if (result !is ObjectParams) {
        emit(IdNameParams(result.code, result.message))
        return
    }
    // Unlike the other actions, the body's result string is not checked: any ObjectParams response
    // counts as success, so the flag here is always true.
    emit(ObjectParams(PostActionResult(true, post)))
}

/** The block PostRequests runs as a flow (postNotifyCoroutine). */
class PostNotifyCoroutine(
    private val post: PostModel,
    private val api: PostRequests,
    private val userId: String,
    private val centreId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.postNotifyCoroutine(api, centreId, userId, token, post)
    }
}
