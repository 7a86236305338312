package repository

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.sync.ReportRepository
import au.com.dortelio.domain.model.PostModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Sends a new post to the centre's timeline: emits EmptyParams first, then the backend's answer,
 * or an id/name pair when the call fails.
 */
class CreatePostRequest(
    private val repository: ReportRepository,
    private val userId: String,
    private val centreId: String,
    private val token: String,
    private val post: PostModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        val fields = Gson().toJsonTree(post).asJsonObject.apply {
            addProperty("UserId", userId)
            addProperty("Token", token)
            addProperty("CentreId", centreId)
        }
        // The server expects the post nested under a "post" key, as the poll vote is under "poll".
        val body = JsonObject().apply { add("post", fields) }
        val result = repository.source.safeApiCall { repository.source.addPost(body) }
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
            return
        }
        collector.emit(result)
    }
}
