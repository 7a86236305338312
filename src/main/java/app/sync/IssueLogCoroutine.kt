/*
 * Creates an issue log entry, uploading any attached media first, and reports progress through a
 * flow. EmptyParams is emitted, the media upload runs only when media is non-empty, and its URL
 * goes into the payload along with the issue fields and assigned staff ids. The payload is nested
 * under "log" and sent with addElteRex. The class stores all arguments and forwards them when
 * invoked as a suspend lambda over a collector.
 */
package app.sync

import app.result.IdNameParams
import app.result.ObjectParams
import app.result.EmptyParams
import app.resources2.StringResources
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import util.EnumIndexResolver
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.`issueLogCoroutine`(
    media: List<Any?>?,
    requests: RequestFactory,
    uploadKey: String,
    centreId: String,
    staffId: String,
    token: String,
    centre: String,
    staffName: String,
    priorityLevel: Int,
    issue: String,
    comments: String,
    solution: String,
    dueDate: String,
    location: String,
    staffAssigned: List<UserModel>?,
) {
    emit(EmptyParams())
    // upload media
    val mediaUrl =
        if (!media.isNullOrEmpty()) requests.client.uploadMedia(
            centreId = uploadKey,
            profileMode = true,
            path = "",
            media = media,
            userName = ""
        ).let {
            // An empty URL from the upload stops the flow after an upload_fails message, so no log
            // is sent without its media.
            if (it.mediaUrl.isEmpty()) {
                emit(
                    IdNameParams(
                        StringResources.upload_fails, null
                    )
                )
                return
            }
            // When media is null or empty no upload happens and MediaUrl is sent as an empty
            // string.
            it.mediaUrl
        } else ""
    // The payload starts from the JSON that EnumIndexResolver builds from the session, and the
    // issue fields are added on top of it.
    val payload = EnumIndexResolver.createRequestJson(requests.session).apply {
        addProperty("CentreId", centreId)
        addProperty("Centre", centre)
        addProperty("StaffId", staffId)
        addProperty("Staff", staffName)
        addProperty("Token", token)
        addProperty("PriorityLevel", priorityLevel)
        addProperty("Issue", issue)
        addProperty("Comments", comments)
        addProperty("Solution", solution)
        addProperty("DueDate", dueDate)
        addProperty("Location", location)
        addProperty("MediaUrl", mediaUrl)
        // staff assigned
        val ids = mutableListOf<String>().apply {
            // A null staffAssigned list gives an empty id list, which is serialised as an empty
            // JSON array rather than being left out.
            if (staffAssigned != null) staffAssigned.forEach { add(it.id) }
        }
        add("StaffAssignedIds", Gson().toJsonTree(ids))
    }
    val body = JsonObject().apply { add("log", payload) }
    val result = requests.session.request { requests.session.addElteRex(body) }
    // Success is an ObjectParams whose BaseEntity result is "added"; any other ObjectParams gives
    // false, while non-ObjectParams results pass their id and name on.
    when (result) {
        !is ObjectParams -> emit(IdNameParams(result.optionalId, result.optionalName))
        else -> emit(ObjectParams((result.value as? BaseEntity)?.result == "added"))
    }
}

/** The block ElteRexAddActivity runs as a flow (issueLogCoroutine). */
class IssueLogCoroutine(
    private val media: List<Any?>?,
    private val requests: RequestFactory,
    private val uploadKey: String,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centre: String,
    private val staffName: String,
    private val priorityLevel: Int,
    private val issue: String,
    private val comments: String,
    private val solution: String,
    private val dueDate: String,
    private val location: String,
    private val staffAssigned: List<UserModel>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.issueLogCoroutine(media, requests, uploadKey, centreId, staffId, token, centre, staffName, priorityLevel, issue, comments, solution, dueDate, location, staffAssigned)
    }
}
