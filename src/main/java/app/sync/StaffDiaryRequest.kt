/*
 * Uploads optional media, then submits a staff diary entry and emits whether the server reported
 * it as added. A loading marker goes first. When media paths are given, their upload must return a
 * non-empty URL; otherwise an upload-failure message is emitted and nothing is submitted. The
 * entry fields, the media URL if there is one, and the staff id list form the body under
 * staffDiary.
 */
package app.sync

import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.remote.ApiService
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams

class StaffDiaryRequest(
    private val mediaPaths: List<String>?,
    private val repository: ReflectionPayload,
    private val ownerId: String,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val staffIds: ArrayList<String>,
    private val title: String,
    private val type: String,
    private val startDateTime: String,
    private val endDateTime: String,
    private val description: String,
) : suspend (FlowCollector<OptionalParams>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OptionalParams>) {
        collector.emit(EmptyParams())
        val photoUrl: String
        // Null and empty path lists both skip the upload and leave the URL empty, which also keeps
        // MediaUrl out of the body.
        if (mediaPaths.isNullOrEmpty()) {
            photoUrl = ""
        } else {
            photoUrl = repository.client.uploadMedia(ownerId, true, "staffleave", mediaPaths, "").mediaUrl
            if (photoUrl.isEmpty()) {
                collector.emit(IdNameParams(StringResources.upload_fails))
                return
            }
        }

        val listener = repository.listener
        val rootJson: JsonObject =
            JsonObject().apply {
                addProperty("UserId", userId)
                addProperty("Token", token)
                addProperty("CentreId", centreId)
                addProperty("Title", title)
                addProperty("Type", type)
                addProperty("StartDateTime", startDateTime)
                addProperty("EndDateTime", endDateTime)
                addProperty("Description", description)
                if (photoUrl.isNotEmpty()) addProperty("MediaUrl", photoUrl)
                // Gson turns the id list into a JSON array of strings.
                add("StaffIdArray", Gson().toJsonTree(staffIds))
            }
        val json = JsonObject().apply { add("staffDiary", rootJson) }
        val api = listener.api as ApiService
        val response = api.execute { api.addDiary(json) }
        // A failed call is emitted as false, not as an id and message like the upload failure
        // above.
        if (response !is ObjectParams) {
            collector.emit(ObjectParams(false))
            return
        }
        // True only when the returned result is staffdiary_added; a null entity gives false.
        collector.emit(ObjectParams((response.data as BaseEntity?)?.result == "staffdiary_added"))
    }
}
