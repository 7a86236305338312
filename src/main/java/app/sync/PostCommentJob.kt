/*
 * Posts a comment on a post, uploading any attached files first so their URL goes with it. After
 * EmptyParams, the flow runs the optional upload and builds the comment body from the constructor
 * fields plus that URL. It then calls addComment on the data source's api and emits
 * ObjectParams(true) or an IdNameParams with the response name.
 */
package app.sync

import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.R
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostCommentJob(
    private val items: List<File?>?, private val repository: RequestFactory,
    private val mediaKey: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val centre: String,
    private val username: String,
    private val userType: String,
    private val postId: String,
    private val comment: String,
) {
    suspend operator fun invoke(): Flow<OptionalParams> = flow {
        emit(EmptyParams())
        // A null or empty items list skips the upload, and MediaUrl is then sent as an empty
        // string.
        val mediaUrl = if (items.isNullOrEmpty()) "" else {
            val upload = repository.mediaUploader.upload(
                mediaKey, true, "", items, ""
            )
            // An empty URL counts as a failed upload. The upload_fails string resource is emitted,
            // and return@flow ends the flow without posting the comment.
            if (upload.mediaUrl.isEmpty()) {
                emit(IdNameParams(R.string.upload_fails, null))
                return@flow
            }
            upload.mediaUrl
        }
        val dataSource = repository.dataSource
        val json = JsonObject()
        json.addProperty("Token", token)
        json.addProperty("UserId", userId)
        json.addProperty("PostId", postId)
        json.addProperty("Comment", comment)
        json.addProperty("UserType", userType)
        json.addProperty("Centre", centre)
        json.addProperty("CentreId", centreId)
        json.addProperty("Username", username)
        json.addProperty("MediaUrl", mediaUrl)
        val body = JsonObject()
        body.add("comment", json)
        val response = (dataSource.api as ApiService).addComment(body)
        when (response) {
            is ObjectParams -> emit(ObjectParams(true))

            else -> emit(IdNameParams(null, response.name))
        }
    }
}
