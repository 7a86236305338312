/*
 * Updates a parent's profile, uploading a photo first when images are given, and emits through the
 * flow whether the server reported the update. Invoking it emits EmptyParams, then runs the
 * upload, which can end the call early. It builds the field array from arr plus the photo id and
 * posts the fields nested under "parent". The outcome is an ObjectParams Boolean or an
 * IdNameParams.
 */
package app.sync

import app.data.AppDatabase2
import app.media.MediaUploadService
import app.remote.JsonRequestEight
import app.remote.ApiService as RemoteApiService
import app.remote.ApiService
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal class UpdateProfileRequest(
    private val list: List<String>?,
    private val source: AppDatabase2,
    private val uploadKey: String,
    private val centreId: String,
    private val parentId: String,
    private val tok: String,
    private val arr: Array<String>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend operator fun invoke(flow: FlowCollector<Any>) {
        flow.emit(EmptyParams())

        // A null or empty list skips the upload, and PhotoId is then sent as an empty string.
        val photoId = if (list.isNullOrEmpty()) "" else {
            val upload = (source.formService as MediaUploadService).uploadImages(
                uploadKey, true, "parent", list, ""
            )
            // An empty mediaUrl counts as a failed upload: the upload_fails message is emitted and
            // the profile is never posted.
            if (upload.mediaUrl.isEmpty()) {
                flow.emit(IdNameParams(StringResources.upload_fails))
                return
            }
            upload.mediaUrl
        }

        val service = source.dailyInfoService as RemoteApiService
        // Profile fields in request order, followed by the photo id
        val entity = arrayListOf<String>().apply {
            // The array supplies the fields in the order read below; a null, empty or short
            // array leaves the missing fields empty.
            arr?.takeIf { it.isNotEmpty() }?.let { addAll(it) }
            while (size < 10) add("")
            // With a three-field array, seven blanks are added, so the photo id lands at index 10,
            // which is read below as PhotoId.
            add(photoId)
        }.toTypedArray()

        val parent = JsonObject().apply {
            addProperty("Id", parentId)
            addProperty("Token", tok)
            addProperty("CentreId", centreId)
            addProperty("Email", entity[0])
            addProperty("Address", entity[1])
            addProperty("Suburb", entity[2])
            addProperty("State", entity[3])
            addProperty("Postcode", entity[4])
            addProperty("Phone", entity[5])
            addProperty("WorkPhone", entity[6])
            addProperty("HomePhone", entity[7])
            addProperty("Crn", entity[8])
            addProperty("Dob", entity[9])
            addProperty("PhotoId", entity[10])
        }
        val body = JsonObject().apply { add("parent", parent) }

        (service.execute {
            JsonRequestEight(service, body)()
        } as OptionalParams).let { result ->
            if (result is ObjectParams) {
                // True only for an ObjectParams whose BaseEntity result is "updated"; a null
                // entity gives false.
                flow.emit(ObjectParams((result.optionalValue as BaseEntity?)?.result == "updated"))
            } else {
                // Only the result's name is forwarded and the id is dropped, unlike the fetch
                // requests, which forward both.
                flow.emit(IdNameParams(null, result.optionalName))
            }
        }
    }
}
