/*
 * Updates a swapshop item, uploading new media first when bytes are supplied. updateSwapshopItem
 * emits EmptyParams and, if needed, uploads through source.client.uploadMedia. It builds the item
 * JSON from baseJson(source.session), nests it under Centre and sends it with storeFeedJson. It
 * then emits an IdNameParams on failure or an ObjectParams holding a Boolean. SwapshopItemUpdater
 * keeps its fourteen arguments and forwards them positionally.
 */
package app.sync

import app.json.addNested
import app.payload.baseJson
import app.remote.storeFeedJson
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.updateSwapshopItem(
    bytes: List<ByteArray>?,
    source: RequestFactory,
    uploadKey: String,
    userId: String,
    token: String,
    username: String,
    centreId: String,
    centre: String,
    itemId: String,
    status: String,
    title: String,
    price: String,
    category: String,
    description: String,
) {
    emit(EmptyParams())
    // The media URL is settled before any JSON is built, because the item body needs it.
    val mediaUrl = when {
        // With null or empty bytes no upload happens, and MediaUrl is sent as an empty string.
        bytes.isNullOrEmpty() -> ""
        else -> {
            val upload = source.client.uploadMedia(uploadKey, false, "swapshopitems", bytes, "")
            // An empty mediaUrl from the upload counts as failure. The flow emits the upload_fails
            // message and returns, so no item update is sent.
            if (upload.mediaUrl.isEmpty()) {
                val failMessage = StringResources.upload_fails
                emit(IdNameParams(failMessage))
                return
            }
            upload.mediaUrl
        }
    }
    val json = baseJson(source.session).also {
        it.addProperty("Status", status)
        it.addProperty("Id", itemId)
        it.addProperty("Title", title)
        it.addProperty("Price", price)
        it.addProperty("Category", category)
        it.addProperty("MediaUrl", mediaUrl)
        it.addProperty("Description", description)
        it.addProperty("UserId", userId)
        it.addProperty("Token", token)
        it.addProperty("Username", username)
        it.addProperty("CentreId", centreId)
    }
    val body = json.addNested("Centre", centre, "item", json)
    val request = source.session.service
        .execute { storeFeedJson(source.session.service, body) }
    if (request !is ObjectParams) {
        emit(IdNameParams(request.optionalId, request.optionalName))
        return
    }
    // Only a result of "updated" maps to true. A null entity or any other result maps to false.
    emit(ObjectParams((request.optionalValue as BaseEntity?)?.result == "updated"))
}

/** The block AddSellItemActivity runs as a flow (updateSwapshopItem). */
class SwapshopItemUpdater(
    private val bytes: List<ByteArray>?,
    private val source: RequestFactory,
    private val uploadKey: String,
    private val userId: String,
    private val token: String,
    private val username: String,
    private val centreId: String,
    private val centre: String,
    private val itemId: String,
    private val status: String,
    private val title: String,
    private val price: String,
    private val category: String,
    private val description: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // All fourteen arguments are passed by position in updateSwapshopItem's order. Any change
        // to that signature must be mirrored here.
        collector.updateSwapshopItem(bytes, source, uploadKey, userId, token, username, centreId, centre, itemId, status, title, price, category, description)
    }
}
