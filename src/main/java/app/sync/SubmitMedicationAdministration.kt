/*
 * Uploads signature images and then submits a medication record keyed by centreId. The flow emits
 * EmptyParams first and then exactly one outcome. isParentFlow picks the path: the parent path
 * uploads one signature and sends it with the parent id, while the staff path uploads staff and
 * witness signatures and sends the dosage details from model. An empty upload path emits
 * IdNameParams with upload_fails and stops before any submit. Otherwise an ObjectParams response
 * yields ObjectParams(Boolean), and any other response yields IdNameParams carrying the response's
 * optionalName. SubmitMedicationAdministration holds the same arguments and forwards this flow
 * when invoked.
 */
package app.sync

import android.graphics.Bitmap
import app.remote.SendJsonWithKeyContinuation
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.AdministeredModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun submitMedicationAdministration(
    isParentFlow: Boolean,
    uploadContext: ImageUploader,
    parentBitmap: Bitmap?,
    uploadToken: String,
    staffId: String,
    token: String,
    parentId: String,
    centreId: String,
    staffBitmap: Bitmap?,
    witnessBitmap: Bitmap?,
    signerRole: String,
    model: AdministeredModel,
    adminCheck: Boolean
): Flow<Any> =
    flow {
        emit(EmptyParams())

        val session = uploadContext.session
        val imageUploader = uploadContext.client

        // Parent sign-off sends a single signature; staff sign-off needs staff and witness signatures
        val response = if (isParentFlow) {
            // parentBitmap must be non-null on this path. The !! throws NullPointerException,
            // which ends the flow with that exception instead of an emission.
            val parentImgPath = imageUploader.uploadBitmap(parentBitmap!!, uploadToken)

            // An empty path returned by uploadBitmap counts as a failed upload.
            if (parentImgPath.isEmpty()) {
                emit(IdNameParams(StringResources.upload_fails, null))
                return@flow
            }

            val apiService = session.service

            val medication = JsonObject().apply {
                addProperty("StaffId", staffId)
                addProperty("Token", token)
                addProperty("Parent", parentId)
                addProperty("ParentSignature", parentImgPath)
            }

            val body = JsonObject().apply {
                add("medication", medication)
            }

            // The value of this execute call is the value of the if-expression, so it becomes
            // response.
            apiService.execute {
                apiService.SendJsonWithKeyContinuation(
                    body,
                    centreId
                )
            }
        } else {
            // Both uploads run in order before either path is checked, so a failed staff upload
            // still attempts the witness upload. Both bitmaps must be non-null here.
            val staffImgPath = imageUploader.uploadBitmap(staffBitmap!!, uploadToken)
            val witnessImgPath = imageUploader.uploadBitmap(witnessBitmap!!, uploadToken)

            if (staffImgPath.isEmpty() || witnessImgPath.isEmpty()) {
                emit(IdNameParams(StringResources.upload_fails, null))
                return@flow
            }

            val apiService = session.service

            val medication = JsonObject().apply {
                addProperty("StaffId", staffId)
                addProperty("Token", token)
                addProperty("DateTime", model.dateTime)
                addProperty("Dosage", model.dosage)
                addProperty("Method", model.method)
                addProperty("StaffName", parentId)
                addProperty("Witness", model.witness)
                addProperty("StaffSignature", staffImgPath)
                addProperty("WitnessSignature", witnessImgPath)
                // AdminCheck is sent only when signerRole is exactly "staff"; for any other role
                // the key is absent.
                if ("staff" == signerRole) {
                    addProperty("AdminCheck", adminCheck)
                }
            }

            val body = JsonObject().apply {
                add("medication", medication)
            }

            apiService.execute {
                apiService.SendJsonWithKeyContinuation(
                    body,
                    centreId
                )
            }
        }

        // A result of "signature_added" gives ObjectParams(true), while "rejected" or a null
        // entity gives ObjectParams(false). A false answer still arrives as ObjectParams.
        when (response) {
            is ObjectParams -> emit(
                ObjectParams(
                        ((response.optionalValue as BaseEntity?)?.result == "medication_updated")
                                || (response.optionalValue as BaseEntity?)?.result == "signature_added"
                )
            )
            else -> {
                // The name goes in the second slot with null first, unlike the upload failures,
                // which fill the first slot.
                emit(IdNameParams(null, response.optionalName))
            }
        }
    }

/** The block MedicationDetailViewModel runs as a flow (submitMedicationAdministration). */
class SubmitMedicationAdministration(
    private val isParentFlow: Boolean,
    private val uploadContext: ImageUploader,
    private val parentBitmap: Bitmap?,
    private val uploadToken: String,
    private val staffId: String,
    private val token: String,
    private val parentId: String,
    private val centreId: String,
    private val staffBitmap: Bitmap?,
    private val witnessBitmap: Bitmap?,
    private val signerRole: String,
    private val model: AdministeredModel,
    private val adminCheck: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Every invoke re-runs both uploads and the submit, because the flow is rebuilt from the
     * stored arguments.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(submitMedicationAdministration(isParentFlow, uploadContext, parentBitmap, uploadToken, staffId, token, parentId, centreId, staffBitmap, witnessBitmap, signerRole, model, adminCheck))
    }
}
