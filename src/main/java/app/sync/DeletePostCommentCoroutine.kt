package app.sync

import app.remote.ApiService
import app.remote.JsonCallNinth
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import util.EnumIndexResolver
import app.json.JsonHelper
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true only when the server result is exactly "comment_deleted". A success with any other
 * result emits false.
 */
suspend fun FlowCollector<Any>.deletePostComment(
    source: BottleSource,
    centreId: String,
    userId: String,
    token: String,
    postId: String,
    commentId: String,
) {
    emit(EmptyParams<Nothing>())
    val repository = source.source
    val body = EnumIndexResolver.createBody(repository)
    body.run {
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("Id", commentId)
        addProperty("PostId", postId)
    }
    // CentreId is added through the comment builder, not the block above, with "comment" as the
    // kind.
    val json = JsonHelper.buildComment(body, "CentreId", centreId, "comment", body)
    val api = repository.api as ApiService
    val response = api.request(JsonCallNinth(api, json))
    if (response is ObjectParams<*>) {
        emit(ObjectParams((response.optionalValue as BaseEntity?)?.result == "comment_deleted"))
        return
    }
    emit(IdNameParams<Any>(null, response.optionalName))
}
