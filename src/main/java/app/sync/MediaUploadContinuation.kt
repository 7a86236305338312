/*
 * Uploads optional images and then updates a QIP element with the resulting media address,
 * reporting through a flow collector. EmptyParams is emitted first, and the update runs only after
 * an upload succeeds or when there are no images. The outcome is an IdNameParams error or an
 * ObjectParams holding UpdateQipResult. The class forwards its stored arguments to the function
 * when invoked.
 */
package app.sync

import app.qip.UpdateQipResult
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun MediaUploadContinuation(
    collector: FlowCollector<Any?>,
    repository: RequestFactory,
    imagePaths: List<Any?>?,
    qipId: String,
    centreId: String,
    userId: String,
    token: String,
    categoryValue: String,
    actionId: Int,
) {
    collector.emit(EmptyParams())

    // STEP 1: Upload media first (if images exist)
    // ⚠️ CRITICAL: If upload fails, return error and STOP - don't continue with update!
    var mediaUrl = ""

    if (!imagePaths.isNullOrEmpty()) {
        val uploadResult = repository.client.uploadMedia(
            centreId = qipId,
            profileMode = true,
            path = "",
            media = imagePaths,
            userName = ""
        )
        // Success is judged only by a non-empty mediaUrl. On failure the string resource goes in
        // the id slot of IdNameParams and no update request is made.
        if (uploadResult.mediaUrl.isNotEmpty()) {
            mediaUrl = uploadResult.mediaUrl
        } else {
            // ❌ Upload failed - return error and STOP
            collector.emit(
                IdNameParams(StringResources.upload_fails, null)
            )
            return
        }
    }

    // STEP 2: Update QIP right after upload
    val qip = JsonObject().apply {
        addProperty("Token", token)
        addProperty("UserId", userId)
        addProperty("CentreId", centreId)
        addProperty("MediaUrl", mediaUrl)
        addProperty("Element", categoryValue)
    }
    val params = JsonObject().apply { add("qip", qip) }
    val e = repository.session.api.safeApiCall {
        repository.session.api.updateQip(params)
    }
    if (e !is ObjectParams) {
        collector.emit(
            IdNameParams(null, e.optionalName)
        )
        return
    }
    // actionId is passed through unchanged alongside the Boolean, and success requires the exact
    // result "updated".
    val success = (e.optionalValue as BaseEntity?)?.result == "updated"
    collector.emit(
        ObjectParams(
            UpdateQipResult(
                actionId,
                success
            )
        )
    )
}

/** The block QIPViewModel runs as a flow (MediaUploadContinuation). */
class MediaUploadContinuation(
    private val repository: RequestFactory,
    private val imagePaths: List<Any?>?,
    private val qipId: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val categoryValue: String,
    private val actionId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        MediaUploadContinuation(collector, repository, imagePaths, qipId, centreId, userId, token, categoryValue, actionId)
    }
}
