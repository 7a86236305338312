/*
 * Emits a loading marker, uploads the file and gets its URL back. It then posts that URL as the
 * user's Picture. Only a successful update writes the URL to preferences and emits it; each
 * failure emits an IdNameParams instead.
 */
package app.sync

import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.ui.util.ViewUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Uploads the cropped profile picture at filePath under the centre's folder, then saves its URL on
 * the user's record and in the preferences the settings screen shows it from.
 */
class UploadProfilePictureJob(
    private val repository: ImageUploader,
    private val filePath: String,
    private val centreAlias: String,
    private val userId: String,
    private val token: String,
    private val centreId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        // The upload goes under the centre alias, the user id and the "users" folder, and it must
        // finish before the user record can be touched.
        val url = repository.client.submitForm(centreAlias, userId, "users", filePath)
        // An empty URL means the upload failed; the user record is left as it was.
        if (url.isEmpty()) {
            collector.emit(IdNameParams(StringResources.upload_fails))
            return
        }
        // The body is {"CentreId": centreId, "user": {"Id", "Token", "Picture"}}, with the token
        // nested inside the user object.
        val user = JsonObject()
        user.addProperty("Id", userId)
        user.addProperty("Token", token)
        user.addProperty("Picture", url)
        val body = JsonObject()
        body.addProperty("CentreId", centreId)
        body.add("user", user)
        val api = repository.session
        when (val response = api.safeApiCall { api.updateUser(body) }) {
            is ObjectParams -> {
                // The preference is written before the URL is emitted, so the key already holds
                // the new picture when collectors see the result.
                ViewUtils.putStringPref("pref_user_image", url)
                collector.emit(ObjectParams(url))
            }
            else -> collector.emit(IdNameParams(response.optionalId, response.optionalName))
        }
    }
}
