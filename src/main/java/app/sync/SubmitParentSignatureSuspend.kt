/*
 * Saves a parent's signature on an injury report as a flow. The flow emits an empty placeholder
 * and uploads the signature image unless a URL is already given. It then builds a JSON request
 * with the parent, user and incident fields plus the comments and sends the update. Last, it emits
 * either a result holding the image URL or an id/name failure. SubmitParentSignatureSuspend
 * forwards this flow to a collector.
 */
package app.sync

import android.graphics.Bitmap
import app.json.putComments
import util.EnumIndexResolver
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.ui.injurydetails.UpdateInjuryResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun submitParentSignature(
    repository: ImageUploader,
    parentSignatureImage: Bitmap?,
    injuryDetailsJson: String?,
    signatureName: String,
    centreId: String,
    userId: String,
    token: String,
    parentId: String?,
    injuryId: String,
    parentName: String,
    incidentType: String,
    parentComments: String,
    isFromDetail: Boolean
) = flow {
    emit(EmptyParams())
    // The value in injuryDetailsJson becomes the ParentSignature sent below and the URL in the
    // success result.
    var uploadedImageUrl = injuryDetailsJson
    // Upload the signature only when no image URL was passed in
    if (uploadedImageUrl.isNullOrEmpty()) {
        // parentSignatureImage must be non-null on this path, or the !! throws.
        uploadedImageUrl = repository.client.uploadImage(
            params = parentSignatureImage!!,
            fileType = signatureName
        )
        // An empty URL from the upload ends the flow right after the failure message, so no update
        // request is sent.
        if (uploadedImageUrl.isEmpty()) {
            emit(
                IdNameParams(StringResources.injury_report_media_fails, null)
            )
            return@flow
        }
    }
    val signParam = EnumIndexResolver.createRequestJson(repository.session).apply {
        // ParentId is added only when it is non-null and non-empty, while every other property is
        // always set.
        if (!parentId.isNullOrEmpty()) {
            addProperty("ParentId", parentId)
        }
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("CentreId", centreId)
        addProperty("Id", injuryId)
        addProperty("ParentName", parentName)
        addProperty("IncidentType", incidentType)
        addProperty("ParentSignature", uploadedImageUrl)
    }.putComments(
        fieldName = "ParentComments",
        rawComments = parentComments,
        key = "incident"
    )
    val result = repository.session.service.call {
        repository.session.service.updateGalneZa(signParam)
    }
    // Only an ObjectParams result counts as success; for any other result, its optional id and
    // name are passed on as the failure.
    if (result is ObjectParams) {
        emit(
            ObjectParams(
                UpdateInjuryResult(uploadedImageUrl, true, isFromDetail)
            )
        )
    } else {
        emit(
            IdNameParams(result.optionalId, result.optionalName)
        )
    }
}

/** The block InjuryDetailFragment runs as a flow (submitParentSignature). */
class SubmitParentSignatureSuspend(
    private val repository: ImageUploader,
    private val parentSignatureImage: Bitmap?,
    private val injuryDetailsJson: String?,
    private val signatureName: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val parentId: String?,
    private val injuryId: String,
    private val parentName: String,
    private val incidentType: String,
    private val parentComments: String,
    private val isFromDetail: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(submitParentSignature(repository, parentSignatureImage, injuryDetailsJson, signatureName, centreId, userId, token, parentId, injuryId, parentName, incidentType, parentComments, isFromDetail))
    }
}
