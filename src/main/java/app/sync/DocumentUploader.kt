/*
 * Adds a personal document for a staff member. It emits an EmptyParams status and uploads any
 * attached media first. It then posts the document fields, with the uploaded URL, under a
 * "document" key. The upload has to finish before the post because its URL goes into the body. The
 * final emission is either a Boolean success flag or the failing status's id and name.
 */
package app.sync

import app.result.EmptyParams
import app.result.IApiStatus
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal class DocumentUploader(
    private val mediaFiles: MutableList<MediaModel>?,
    private val repository: RequestFactory,
    private val centreId: String,
    private val centre: String,
    private val centreName: String,
    private val staffId: String,
    private val token: String,
    private val title: String,
    private val notes: String,
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<IApiStatus>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<IApiStatus>) {
        collector.emit(EmptyParams())
        // A null or empty list skips the upload entirely and MediaUrl is sent as an empty string.
        val mediaUrl = if (mediaFiles != null && mediaFiles.isNotEmpty()) {
            val url = repository.client.uploadMedia(centreId, true, "", mediaFiles, "")
            // An empty URL stops the flow after emitting upload_fails, so no document is posted
            // without its media.
            if (url.mediaUrl.isEmpty()) {
                collector.emit(
                    IdNameParams(
                        StringResources.upload_fails
                    )
                )
                return
            }
            url.mediaUrl
        } else ""
        val apiClient = repository.session
        val document = JsonObject().apply {
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            // The body's CentreId comes from centre, while the upload above used centreId; the two
            // values are separate constructor arguments.
            addProperty("CentreId", centre)
            addProperty("Centre", centreName)
            addProperty("Title", title)
            addProperty("Notes", notes)
            addProperty("Type", type)
            addProperty("MediaUrl", mediaUrl)
        }
        val body = JsonObject().apply { add("document", document) }
        when (val status = apiClient.safeApiCall { apiClient.addPersonalDocument(body) }) {
            is ObjectParams -> {
                // True only when the entity's result is exactly "document_added"; a null entity
                // yields false.
                val result = (status.optionalValue as BaseEntity?)?.result == "document_added"
                collector.emit(ObjectParams(result))
            }

            else -> collector.emit(
                IdNameParams(status.optionalId, status.optionalName)
            )
        }
    }
}
