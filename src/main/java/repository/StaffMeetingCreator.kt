/*
 * A single invoke runs upload, body building and send in that order, emitting at each outcome. The
 * collector gets the loading marker, then one of three results: an upload failure, a server error
 * as id and name, or the added flag. Nothing is sent when an upload returns no URL.
 */
package repository

import app.remote.AddWelreVanCall
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.sync.ReflectionPayload
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Adds a staff meeting: the attachments go into the centre's folder first, then the meeting is
 * sent with their URL and the invited staff. Emits a loading marker, then true when the server
 * answers "added". params holds title, date, time, agenda and note, in that order.
 */
class StaffMeetingCreator(
    private val medias: List<*>,
    private val repository: ReflectionPayload,
    private val centreAlias: String,
    private val centreId: String,
    private val centreName: String,
    private val staffId: String,
    private val staffName: String,
    private val token: String,
    private val staffs: List<*>,
    private val params: Array<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        var mediaUrl = ""
        // With no attachments the upload is skipped, and the meeting goes out with an empty
        // MediaUrl.
        if (medias.isNotEmpty()) {
            mediaUrl = repository.client.uploadMedia(centreAlias, true, "", medias, "").mediaUrl
            // Without the media's URL the meeting is not sent.
            if (mediaUrl.isEmpty()) {
                collector.emit(IdNameParams(StringResources.upload_fails))
                return
            }
        }
        // Every entry of staffs must be a UserModel, or the cast throws before anything is sent.
        val invited = staffs.map { it as UserModel }
        val meeting = JsonObject().apply {
            addProperty("StaffId", staffId)
            addProperty("Token", token)
            addProperty("Staff", staffName)
            addProperty("CentreId", centreId)
            addProperty("CentreName", centreName)
            // params needs at least five entries; a shorter array throws here, after any upload
            // has already happened.
            addProperty("Title", params[0])
            addProperty("MeetingDate", params[1])
            addProperty("MeetingTime", params[2])
            addProperty("Agenda", params[3])
            addProperty("Notes", params[4])
            addProperty("MediaUrl", mediaUrl)
            // Both arrays come from the same list, so the i-th id and the i-th name belong to the
            // same person.
            add("StaffIdArray", Gson().toJsonTree(invited.map { it.id }))
            add("StaffNameArray", Gson().toJsonTree(invited.map { it.name }))
        }
        val body = JsonObject().apply { add("welreVan", meeting) }
        val api = repository.listener
        // Any answer other than "added", such as a different result string or no entity at all,
        // emits false.
        when (val status = api.safeApiCall { AddWelreVanCall(api, body)() }) {
            is ObjectParams -> collector.emit(ObjectParams((status.optionalValue as BaseEntity?)?.result == "added"))
            else -> collector.emit(IdNameParams(status.optionalId, status.optionalName))
        }
    }
}
