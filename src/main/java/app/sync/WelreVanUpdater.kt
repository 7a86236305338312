/*
 * Updates a meeting record. It emits an EmptyParams status and uploads any attached staff media
 * first. It then sends either only the staff agenda, or the full meeting details taken from the
 * positional data array, under a "welreVan" key. The result is always reported as an ObjectParams
 * holding a Boolean, including on failure.
 */
package app.sync

import app.result.EmptyParams
import app.result.IApiStatus
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal class WelreVanUpdater(
    private val staffList: MutableList<MediaModel>?,
    private val repository: ReflectionPayload,
    private val centreAlias: String,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val staffName: String,
    private val role: String,
    private val meetingId: String,
    private val userModels: MutableList<UserModel>,
    private val staffAgenda: String?,
    private val data: Array<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<IApiStatus>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<IApiStatus>) {
        collector.emit(EmptyParams())
        // A null or empty list skips the upload and leaves the media URL empty.
        val mediaUrl = if (staffList != null && staffList.isNotEmpty()) {
            val url = repository.client.uploadMedia(centreAlias, true, "", staffList, "")
            // An empty returned URL ends the flow with upload_fails before any update is sent.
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
        val apiClient = repository.listener
        val meeting = JsonObject().apply {
            addProperty("Id", meetingId)
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("Staff", staffName)
            addProperty("CentreId", centreId)
            // With a non-empty staffAgenda only that field is added beside the identifying ones.
            // Title, date, time, notes, agenda, media URL and staff arrays are sent only when it
            // is null or empty.
            if (!staffAgenda.isNullOrEmpty()) addProperty("StaffAgenda", staffAgenda)
            else {
                // Only the exact role "admin" adds data[5] and data[6], so data needs seven
                // entries for admins and five otherwise, or indexing throws.
                if (role == "admin") {
                    addProperty("Minutes", data[5])
                    addProperty("NextMeeting", data[6])
                }
                addProperty("Title", data[0])
                addProperty("MeetingDate", data[1])
                addProperty("MeetingTime", data[2])
                addProperty("Notes", data[3])
                addProperty("Agenda", data[4])
                addProperty("MediaUrl", mediaUrl)
                // These local lists shadow the staffId and staffName fields and stay parallel:
                // entry i of each comes from userModels[i].
                val staffId = mutableListOf<String>()
                val staffName = mutableListOf<String>()
                userModels.forEach {
                    staffId.add(it.id)
                    staffName.add(it.name)
                }
                add("StaffIdArray", Gson().toJsonTree(staffId))
                add("StaffNameArray", Gson().toJsonTree(staffName))
            }
        }
        val body = JsonObject().apply { add("welreVan", meeting) }
        // Every non-success status becomes ObjectParams(false), so its id and name are not passed
        // on.
        when (val status = apiClient.safeApiCall { apiClient.updateWelreVan(body) }) {
            is ObjectParams -> {
                // True only when the result is exactly "updated"; a null entity counts as false.
                val result = (status.optionalValue as BaseEntity?)?.result == "updated"
                collector.emit(ObjectParams(result))
            }

            else -> collector.emit(ObjectParams(false))
        }
    }
}
