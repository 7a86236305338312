/*
 * Sends a like for a library post and reports whether the server confirmed it. It emits
 * EmptyParams, posts the fields wrapped under "like", and emits either an IdNameParams error or an
 * ObjectParams Boolean. The class forwards its stored arguments to the function when invoked.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun LikeEntityContinuation(
    collector: FlowCollector<Any?>,
    repository: FormRepository,
    centreId: String,
    userId: String,
    token: String,
    username: String,
    postId: String,
) {
    collector.emit(EmptyParams())
    val like = JsonObject().apply {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Id", postId)
        addProperty("Username", username)
        addProperty("CentreId", centreId)
    }
    val params = JsonObject().apply { add("like", like) }
    val e = repository.source.safeApiCall { repository.source.likeLibraryItem(params) }
    if (e !is ObjectParams) {
        // Only the error name is passed on, and the id slot is always null here.
        collector.emit(IdNameParams(null, e.optionalName))
        return
    }
    // The result is true only for the exact text "liked"; a null entity or any other text gives
    // false.
    collector.emit(ObjectParams((e.optionalValue as BaseEntity?)?.result == "liked"))
}

/** The block FormRepository runs as a flow (LikeEntityContinuation). */
class LikeEntityContinuation(
    private val repository: FormRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val username: String,
    private val postId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        LikeEntityContinuation(collector, repository, centreId, userId, token, username, postId)
    }
}
