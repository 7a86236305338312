/*
 * Submits a medication record for a child, emitting an EmptyParams first and exactly one outcome
 * after it. Uploads happen before anything is sent: first the signature bitmap through
 * uploadImage, then tagged media through uploadMedia. If either returns an empty URL, the request
 * stops with an upload-failure IdNameParams. The body is then built from the session JSON. Its
 * identity fields depend on parent mode, staff mode or neither, and the medication fields and dose
 * list follow. It is wrapped under "medication" and sent with addChildMedication.
 */
package app.sync

import android.graphics.Bitmap
import app.request.toJson
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.AdministeredModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class MedicationSubmitRequest
(
    private val signature: Bitmap?,
    private val services: RequestFactory,
    private val uploadName: String,
    private val tags: List<String>?,
    private val user: UserModel,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centreName: String,
    private val staffName: String,
    private val userRole: String,
    private val authorisations: List<String>?,
    private val parentName: String?,
    private val contactedDate: String?,
    private val authorisationComments: String?,
    private val doses: List<AdministeredModel>,
    private val recurring: Boolean,
    private val isParentMode: Boolean,
    private val adminCheck: Boolean,
    private val isStaffMode: Boolean,
    private val medicationName: String,
    private val lastAdministered: String,
    private val recurringEndDate: String,
    private val expiryDate: String,
    private val medicationReason: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        // Stays empty when there is no signature, and that value is still sent unchanged as
        // ParentSignature.
        var signedUrl = ""
        if (signature != null) {
            signedUrl = services.client.uploadImage(signature, uploadName)
            if (signedUrl.isEmpty()) {
                // Emitting and returning in one expression ends the request before the media
                // upload or the submit can run.
                return collector.emit(
                    IdNameParams(StringResources.upload_fails, null)
                )
            }
        }

        var mediaUrl = ""
        if (!tags.isNullOrEmpty()) {
            // The media upload runs only when tags are non-empty. Its URL is sent as MediaUrl,
            // which otherwise stays empty.
            mediaUrl = services.client.uploadMedia(uploadName, true, "", tags, user.id).mediaUrl
            if (mediaUrl.isEmpty())
                return collector.emit(
                    IdNameParams(StringResources.upload_fails, null)
                )
        }

        val jsonObject = services.session.toJson()
        // Parent mode identifies the sender by the user's pin and parent fields and sends no
        // token. Both other modes send the token.
        if (isParentMode) {
            jsonObject.addProperty("Pin", user.pin)
            jsonObject.addProperty("ParentId", user.parentId)
            jsonObject.addProperty("Parent", user.parentName)
        } else {
            jsonObject.addProperty("Token", token)

            if (isStaffMode) {
                jsonObject.addProperty("ParentId", staffId)
            } else {
                jsonObject.addProperty("StaffId", staffId)
            }
            // The name goes under "Parent" when the id was sent as "ParentId"
            jsonObject.addProperty(if (isStaffMode) "Parent" else "StaffName", staffName)
        }

        // The authorisation details are sent only when neither parent nor staff mode is on. A null
        // authorisations list becomes a JSON null through Gson.
        if (!isParentMode && !isStaffMode) {
            jsonObject.add("AuthorisationRecieved", Gson().toJsonTree(authorisations))
            jsonObject.addProperty("ParentName", parentName)
            jsonObject.addProperty("ContactedDate", contactedDate)
            jsonObject.addProperty("AuthorisationComments", authorisationComments)
        }

        // AdminCheck depends on the role string rather than on the mode flags, so it can appear
        // alongside any of the three identity layouts.
        if ("staff" == userRole) {
            jsonObject.addProperty("AdminCheck", adminCheck)
        }

        jsonObject.addProperty("MediaUrl", mediaUrl)
        jsonObject.addProperty("ExpiryDate", expiryDate)
        jsonObject.addProperty("Recurring", recurring)
        jsonObject.addProperty("ChildId", user.id)
        jsonObject.addProperty("Child", user.name)
        jsonObject.addProperty("MedicationName", medicationName)
        jsonObject.addProperty("MedicationReason", medicationReason)
        jsonObject.addProperty("CentreId", centreId)
        jsonObject.addProperty("Centre", centreName)
        jsonObject.addProperty("ParentSignature", signedUrl)
        jsonObject.addProperty("LastAdministered", lastAdministered)
        jsonObject.addProperty("RecurringEndDate", recurringEndDate)

        val jsonArray = JsonArray()
        // Each dose becomes one object with dosage, method and time, kept in list order. An empty
        // doses list sends an empty array.
        doses.forEach { model ->
            val modelJson = JsonObject()
            modelJson.addProperty("dosage", model.dosage)
            modelJson.addProperty("method", model.method)
            modelJson.addProperty("time", model.time)

            jsonArray.add(modelJson)
        }
        jsonObject.add("ToBeAdministered", jsonArray)

        val value = JsonObject().apply {
            add("medication", jsonObject)
        }

        val response = services.session.service.call { services.session.service.addChildMedication(value) }
        // True only when the entity result is "medication_recorded". A null entity or any other
        // result gives false.
        if (response is ObjectParams) {
            return collector.emit(ObjectParams((response.optionalValue as BaseEntity?)?.result == "medication_recorded"))
        }

        // Any other reply is reported with a null id and the reply's name.
        return collector.emit(IdNameParams(null, response.optionalName))
    }
}
