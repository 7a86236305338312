package app.lanreza

import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
import com.google.gson.JsonObject
import app.json.JsonHelper
import session.UserSession as SessionPrefs
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.ui.base.mapResult
import au.com.dortelio.entity.BaseEntity
import au.com.dortelio.ui.nappydetails.NappyDetailViewModel
import au.com.dortelio.ui.postdetails.PostDetailViewModel
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailViewModel
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends the bottle delete with the session's centre, user and token plus the given bottle id; the
 * server's reply is not examined here.
 */
internal suspend fun LanreZaViewModel.deleteBottle(childId: String, id: String) {
    val centreId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val token = SessionPrefs.getToken()
    val data = JsonObject().apply {
        addProperty("FedById", userId)
        addProperty("Token", token)
        addProperty("Id", id)
        addProperty("CentreId", centreId)
    }
    // Adds ChildId and wraps the payload under "bottle" before it is sent.
    val postDateBody = JsonHelper.addPropertyAndWrap(data, "ChildId", childId, "bottle", data)
    settings.api.deleteBottle(postDateBody)
}

/**
 * Deletes one sunscreen application: emits the loading marker, then true when the server answers
 * "deleted", otherwise an IdNameParams with the response's name.
 */
internal fun SunscreenDetailViewModel.deleteSunscreen(
    centreId: String,
    userId: String,
    token: String,
    id: String,
): Flow<Any> = flow {
    emit(EmptyParams())
    val client = formRepository.source
    val sunscreen = JsonObject().apply {
        addProperty("AppliedBy", userId)
        addProperty("Token", token)
        addProperty("Id", id)
        addProperty("CentreId", centreId)
    }
    val body = JsonObject().apply { add("sunscreen", sunscreen) }
    when (val result = client.safeApiCall { client.deleteSunscreen(body) }) {
        is ObjectParams -> emit(ObjectParams((result.optionalValue as BaseEntity?)?.result == "deleted"))
        else -> emit(IdNameParams(null, result.optionalName))
    }
}

/** A sunscreen delete's result, as screen states on the events flow. */
internal suspend fun SunscreenDetailViewModel.onSunscreenDeleted(result: Any?) = mapResult(events, result)

/**
 * Deletes one temperature check and publishes the outcome to status. The row is already gone from
 * the screen's list, so a success carries no list to bind; a failure shows its error.
 */
internal suspend fun TemperatureDetailViewModel.temperatureDeleteFlow(
    staffId: String,
    token: String,
    centreId: String,
    id: String,
) {
    val temperature = JsonObject().apply {
        addProperty("StaffId", staffId)
        addProperty("Token", token)
        addProperty("Id", id)
        addProperty("CentreId", centreId)
    }
    val body = JsonObject().apply { add("temperature", temperature) }
    val result = apiService.safeApiCall { apiService.deleteTemperature(body) }
    mapResult(status, if (result is ObjectParams) ObjectParams(null) else result)
}

/** A nappy change delete's result, as screen states on the saving flow. */
internal suspend fun NappyDetailViewModel.onNappyDeleted(result: Any?) = mapResult(mutableSaving, result)

/** A post comment delete's result, as screen states on the post's status flow. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun PostDetailViewModel.onCommentDeleted(postId: String, result: Any?) = mapResult(status, result)
