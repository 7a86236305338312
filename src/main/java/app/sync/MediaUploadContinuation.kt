package app.sync

import app.qip.UpdateQipResult
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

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
    // Progress marker, emitted before any upload or network work starts.
    collector.emit(EmptyParams())

    // STEP 1: Upload media first (if images exist)
    // ⚠️ CRITICAL: If upload fails, return error and STOP - don't continue with update!
    var mediaUrl = ""

    // With no images, mediaUrl stays empty and the update is still sent. An empty URL therefore
    // means "no media", not a failure.
    if (!imagePaths.isNullOrEmpty()) {
        val uploadResult = repository.client.uploadGalleryImages(
            identifier = qipId,
            isComment = true,
            caption = "",
            imagePaths = imagePaths,
            uniqueId = ""
        )
        // An empty URL after a real upload attempt is treated as a failed upload.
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
        updateQip(params)
    }
    if (e !is ObjectParams) {
        collector.emit(
            IdNameParams(null, e.optionalName)
        )
        return
    }
    // Success is true only for the exact result "updated". Here a non-matching result is still
    // emitted as ObjectParams, and actionId lets the caller match it to its action.
    val success = (e.optionalValue as BaseEntity?)?.result == "updated"
    collector.emit(
        ObjectParams(
            UpdateQipResult(
                actionId = actionId,
                success = success
            )
        )
    )
}
