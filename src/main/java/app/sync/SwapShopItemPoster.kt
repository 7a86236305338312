/*
 * Posts swap shop items and child documents, each as a flow that emits a loading marker, uploads
 * any attached media to get a URL, then sends a JSON record and reports a Boolean outcome or the
 * failure's id and name. Both SwapShopItemPoster and ChildDocumentUploadFlow can be passed as flow
 * bodies. The poster's invoke replays post with its constructor values, while the document flow
 * hands the upload and result handling to uploadThenAdd and supplies only the request body. An
 * upload that yields no URL ends either flow with the upload failure message before any record is
 * sent.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.remote.sendJsonPayloadH
import app.resources2.StringResources
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import au.com.dortelio.domain.model.MediaModel
import kotlin.coroutines.Continuation

/**
 * Holds every field of one item; invoke passes them all to post, so each collection of the
 * instance sends the same item again.
 */
class SwapShopItemPoster(
    private val requestFactory: RequestFactory,
    private val centerId: String,
    private val userId: String,
    private val token: String,
    private val userName: String,
    private val itemCentreId: String,
    private val centreName: String,
    private val description: String,
    private val price: String,
    private val category: String,
    private val itemDescription: String,
    private val media: List<MediaModel>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) = collector.emitAll(
        post(media, centerId, userId, token, userName, itemCentreId, centreName, description, price, category, itemDescription)
    )

    fun post(
        media: List<MediaModel>?,
        centerId: String,
        userId: String,
        token: String,
        userName: String,
        itemCentreId: String,
        centreName: String,
        description: String,
        price: String,
        category: String,
        itemDescription: String
    ) = flow {
        emit(EmptyParams())
        // With no media the URL is an empty string and no upload happens; otherwise the media goes
        // to the "swapshopitems" path with profileMode false, unlike the card media upload.
        val mediaUrl =
            if (media.isNullOrEmpty()) ""
            else {
                val uploadResult = requestFactory.client.uploadMedia(
                    centreId = centerId,
                    profileMode = false,
                    path = "swapshopitems",
                    media = media,
                    userName = ""
                )
                // Stops the flow after the failure message, so no item record is sent without its
                // media URL.
                if (uploadResult.mediaUrl.isEmpty()) {
                    emit(IdNameParams(StringResources.upload_fails))
                    return@flow
                }
                uploadResult.mediaUrl
            }
        /*
        item:{
	        UserId:0,
            Token:xyz,
            Username:user,
            CentreId:centre,
            Title:title,
            Price:xyz,
            Category:cat,
            MediaUrl:url,
            Description:desc,
            Centre:text
        }
         */
        val itemData = JsonObject().apply {
            // Mind the mapping: description becomes Title and itemDescription becomes Description,
            // while itemCentreId, not centerId, fills CentreId; centerId is used only for the
            // upload.
            add("item", JsonObject().apply {
                addProperty("Title", description)
                addProperty("Price", price)
                addProperty("Category", category)
                addProperty("MediaUrl", mediaUrl)
                addProperty("Description", itemDescription)
                addProperty("UserId", userId)
                addProperty("Token", token)
                addProperty("Username", userName)
                addProperty("CentreId", itemCentreId)
                addProperty("Centre", centreName)
            })
        }
        val result = requestFactory.session.service.call { sendJsonPayloadH(repository = requestFactory.session.service, payload = itemData) }
        // Status is true only for a "recorded" reply, and a null entity gives false; any result
        // that is not ObjectParams passes its id and name on.
        when (result) {
            is ObjectParams -> {
                val baseEntity = result.optionalValue as BaseEntity?
                val status = baseEntity?.result == "recorded"
                emit(ObjectParams(status))
            }
            else -> emit(IdNameParams(result.optionalId, result.optionalName))
        }
    }
}

/**
 * Uploads a child's document: the files go to the alias folder first (an empty URL stops here),
 * then the document record with their URL; true only when the server answers "added".
 */
class ChildDocumentUploadFlow(
    private val repository: RequestFactory,
    private val alias: String,
    private val userId: String,
    private val userName: String,
    private val centreId: String,
    private val centreName: String,
    private val childName: String,
    private val childId: String,
    private val title: String,
    private val time: String,
    private val notes: String,
    private val files: List<MediaModel>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    /**
     * alias is the upload folder. The lambda receives the uploaded URL, or an empty string when
     * there are no files, and returns the result of addChildDocument, which uploadThenAdd runs
     * inside safeApiCall.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.uploadThenAdd(repository, alias, files, userName) { mediaUrl ->
        val document = JsonObject().apply {
            addProperty("UserId", userId)
            addProperty("Username", userName)
            addProperty("CentreId", centreId)
            addProperty("Centre", centreName)
            addProperty("ChildId", childId)
            addProperty("Child", childName)
            addProperty("Title", title)
            addProperty("Time", time)
            addProperty("Notes", notes)
            addProperty("MediaUrl", mediaUrl)
        }
        val body = JsonObject().apply { add("document", document) }
        repository.session.addChildDocument(body)
    }
}

/**
 * A loading marker; the files go to the folder first (none: an empty URL; an upload without a URL
 * stops here), then send gets the URL and makes the call; true only when the server answers
 * "added", else the failure.
 */
internal suspend fun FlowCollector<Any>.uploadThenAdd(
    repository: RequestFactory,
    folder: String,
    files: List<MediaModel>?,
    userName: String,
    send: suspend (String) -> Any?,
) {
    // The loading marker goes out before the upload, so collectors see it even when the upload
    // fails.
    emit(EmptyParams())
    val mediaUrl = if (files.isNullOrEmpty()) "" else {
        val upload = repository.client.uploadMedia(folder, true, "", files, userName)
        if (upload.mediaUrl.isEmpty()) {
            emit(IdNameParams(StringResources.upload_fails, null))
            return
        }
        upload.mediaUrl
    }
    // send runs inside session.safeApiCall with the resolved URL, and a null entity counts as
    // false.
    when (val result = repository.session.safeApiCall { send(mediaUrl) }) {
        is ObjectParams -> emit(ObjectParams((result.optionalValue as BaseEntity?)?.result == "added"))
        else -> emit(IdNameParams(result.optionalId, result.optionalName))
    }
}
