/*
 * Updates a board card as a flow, uploading its media first when there is any. It emits a loading
 * marker, then either an upload failure or a Boolean that is true only when the server answers
 * "card_updated".
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.resources2.StringResources
import au.com.dortelio.domain.model.MediaModel
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

class CardMediaUpdater(private val requestFactory: RequestFactory) {

    fun update(
        reportMedia: List<MediaModel>?,
        centerId: String,
        data: JsonObject
    ) = flow {
        emit(EmptyParams())
        val mediaUrl =
            if (reportMedia.isNullOrEmpty()) ""
            else {
                val uploadMediaRes = requestFactory.client.uploadMedia(
                    centreId = centerId,
                    profileMode = true,
                    path = "",
                    media = reportMedia,
                    userName = ""
                )
                // An upload that returns no URL ends the flow after the failure message, so the
                // card is never updated.
                if (uploadMediaRes.mediaUrl.isEmpty()) {
                    emit(IdNameParams(StringResources.upload_fails))
                    return@flow
                }
                uploadMediaRes.mediaUrl
            }
        // Writes the URL into the nested "card" object of the caller's JSON, changing that object
        // in place; with no media it is set to an empty string.
        data.getAsJsonObject("card").addProperty("MediaUrl", mediaUrl)
        val result = requestFactory.session.service
            .call { requestFactory.session.service.updateBoardCard(data) }
        if (result is ObjectParams) {
            val baseEntity = result.optionalValue as BaseEntity?
            emit(ObjectParams(baseEntity?.result == "card_updated"))
        } else {
            emit(ObjectParams(false))
        }
    }
}
