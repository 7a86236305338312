/*
 * Submits a poll vote for a post under a "poll" key, emitting EmptyParams first and then either
 * IdNameParams with the failed call's code and message or ObjectParams with a PostActionResult.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.PollResultModel
import au.com.dortelio.domain.model.PostModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import postview.tasks.PostActionResult

suspend fun FlowCollector<Any?>.pollVoteCoroutine(
    api: FormRepository,
    centreId: String,
    userId: String,
    token: String,
    post: PostModel,
    vote: String,
    other: String,
    name: String
) {
    emit(EmptyParams())
    val postId: String = post.id
    val p = JsonObject().apply {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Username", name)
        addProperty("CentreId", centreId)
        addProperty("Id", postId)
        addProperty("Vote", vote)
        addProperty("Other", other)
    }
    val request = JsonObject().apply { add("poll", p) }
    val result = api.source.safeApiCall { api.source.votePoll(request) }
    if (result !is ObjectParams) {
        emit(IdNameParams(result.code, result.message))
        return
    }
    // The "other" value is the text the user entered
    val data = PollResultModel(vote, userId, name, other)
    // The flag is true only when the server result is exactly "poll_updated".
    val pollModel = PostActionResult((result.data as BaseEntity?)?.result == "poll_updated", post, data)
    emit(ObjectParams(pollModel))
}
