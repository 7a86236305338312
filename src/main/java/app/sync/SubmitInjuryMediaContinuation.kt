/*
 * Runs as a suspend lambda over a FlowCollector to upload optional media and then submit a notes
 * record as JSON. It emits EmptyParams first, uploads the media paths into uploadFolder, and then
 * adds token, staff, child, centre and notes fields to the params resolved from the listener. It
 * sends the body through the listener's API service and emits one of three things: an upload
 * failure message, the error name from a non-ObjectParams result, or a Boolean wrapped in
 * ObjectParams.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import app.remote.SubmitJsonContinuation
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import util.EnumIndexResolver
import app.json.JsonHelper
import app.model.UploadResult
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class SubmitInjuryMediaContinuation(
    private val mediaPaths: List<String>?,
    private val services: ReflectionPayload,
    private val uploadFolder: String,
    private val centreId: String,
    private val centre: String,
    private val token: String,
    private val staffId: String,
    private val staff: String,
    private val childId: String,
    private val child: String,
    private val notes: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<OptionalParams>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        // This is emitted before any network work, so every run starts with it, even one that
        // later fails.
        collector.emit(EmptyParams())

        val mediaUrl: String
        // A null list and an empty list are treated the same way, and the body is then sent with
        // an empty MediaUrl.
        if (mediaPaths == null || mediaPaths.isEmpty()) {
            mediaUrl = ""
        } else {
            // Unlike the injury upload, this call passes an empty string in place of a child id.
            val uploadResult: UploadResult = services.client.uploadMedia(uploadFolder, true, "", mediaPaths, "")
            if (uploadResult.mediaUrl.isEmpty()) {
                collector.emit(IdNameParams(StringResources.upload_fails))
                return
            }
            mediaUrl = uploadResult.mediaUrl
        }

        val session = services.listener
        val apiParams = EnumIndexResolver.resolve(session)
        apiParams.addProperty("Token", token)
        apiParams.addProperty("Notes", notes)
        apiParams.addProperty("StaffId", staffId)
        apiParams.addProperty("MediaUrl", mediaUrl)
        apiParams.addProperty("Child", child)
        apiParams.addProperty("ChildId", childId)
        apiParams.addProperty("Staff", staff)
        apiParams.addProperty("Centre", centre)
        val body = JsonHelper.addCentre(apiParams, "CentreId", centreId, "notes", apiParams)

        val apiService = session.apiService
        val result: OptionalParams = apiService.execute { apiService.SubmitJsonContinuation(body) }

        // Any result other than ObjectParams is forwarded as its optionalName, with a null id.
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(null, result.optionalName))
            return
        }

        // This emits true only when the response's result equals "recorded", and a null response
        // gives false.
        val response = result.optionalValue as BaseEntity?
        collector.emit(ObjectParams(response?.result == "recorded"))
    }
}
