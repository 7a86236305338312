/*
 * Submits a meeting record. Any images are uploaded first, then a JSON object is built from staff,
 * centre and meeting details and the attendee lists. That object is wrapped under welreVan and
 * sent. The flow emits an empty marker first, then either a Boolean outcome or an upload error
 * message.
 */
package app.sync

import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import app.remote.JsonCallL2
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import app.util.newJsonObject

suspend fun FlowCollector<Any>.submitMeeting(
    images: List<ImageData>?,
    repository: WelreVanRepository,
    token: String,
    childId: String,
    childName: String,
    userId: String,
    userName: String,
    idTime: String,
    listStaff: List<UserModel>,
    content: Array<String>
) {
    emit(EmptyParams())
    // Stays empty when no images are given, and is sent as an empty MediaUrl.
    var mediaUrl = ""

    if (!images.isNullOrEmpty()) {
        repository.uploadRepository.uploadForm(token, true, "", images, "").let {
            // An empty mediaUrl counts as an upload failure: the error is emitted and the function
            // returns before anything else is sent.
            if (it.mediaUrl.isNotEmpty())
                mediaUrl = it.mediaUrl
            else {
                emit(IdNameParams(StringResources.upload_fails))
                return
            }
        }
    }

    val staff = repository.container.newJsonObject().apply {
        addProperty("StaffId", userId)
        addProperty("Staff", userName)
        // idTime, not token, is sent under the Token key.
        addProperty("Token", idTime)
        addProperty("CentreId", childId)
        addProperty("Centre", childName)
        // content must hold at least five entries in the order title, date, time, agenda, notes; a
        // shorter array throws an index exception here.
        addProperty("Title", content[0])
        addProperty("MeetingDate", content[1])
        addProperty("MeetingTime", content[2])
        addProperty("Agenda", content[3])
        addProperty("Notes", content[4])
        addProperty("MediaUrl", mediaUrl)

        // Both lists follow listStaff order, so index i in StaffIdArray and StaffNameArray refers
        // to the same staff member.
        val idSest = mutableListOf<String>().also { id ->
            listStaff.forEach { item -> id.add(item.staffId) }
        }
        val nameSest = mutableListOf<String>().also { name ->
            listStaff.forEach { item -> name.add(item.staffName) }
        }
        add("StaffIdArray", Gson().toJsonTree(idSest))
        add("StaffNameArray", Gson().toJsonTree(nameSest))
    }

    val wrap = JsonObject().also {
        it.add("welreVan", staff)
    }

    repository.container.let { container ->
        container.service.execute(JsonCallL2(container.service, wrap)).let { response ->
            if (response is ObjectParams) {
                val result = (response.any as BaseEntity?)
                // This is true only when the result is added; a null entity or any other value
                // gives false.
                emit(ObjectParams(result?.result == "added"))
            } else {
                // Unlike the other calls, a failed request here emits false rather than an id/name
                // error pair.
                emit(ObjectParams(false))
            }
        }
    }
}
