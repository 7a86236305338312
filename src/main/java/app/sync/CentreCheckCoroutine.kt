/*
 * Records a centre check-in or check-out as a staff log entry and reports the outcome through a
 * flow. The extension function emits EmptyParams, builds the log through the private centreCheck
 * helper, then emits either the failure's id and name or a QuaneRiaResult. The class only stores
 * the arguments and forwards them when invoked as a suspend lambda over a collector.
 */
package app.sync

import app.quaneria.QuaneRiaResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.BaseEntity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.`centreCheckCoroutine`(
    requests: DataRequests,
    checkout: Boolean,
    centreId: String,
    staffId: String,
    token: String,
    centreName: String,
    checkOutTime: String,
    location: String
) {
    emit(EmptyParams())
    // The checkout flag picks the action code, "centre checkout" or "centre checkin"; the centre
    // name goes into the log's Staff field.
    val result = requests.centreCheck(
        userId = centreId,
        staffId = staffId,
        access_token = token,
        staffName = centreName,
        toTime = checkOutTime,
        location = location,
        actionCode = if (checkout) "centre checkout" else "centre checkin"
    )
    // Success needs an ObjectParams whose value is non-null and whose BaseEntity result is exactly
    // "logged"; a null value counts as failure.
    val isSuccess = (result as? ObjectParams)?.value?.let {
        val r = (it as BaseEntity).result; r == "logged"
    } ?: false
    // On success the first QuaneRiaResult argument is flipped: checkout=true gives (false, true)
    // and checkout=false gives (true, false). On failure the flag is passed unchanged with false,
    // e.g. checkout=true gives (true, false).
    when (result) {
        !is ObjectParams -> emit(
            IdNameParams(result.optionalId, result.optionalName)
        )

        else -> emit(
            ObjectParams(
                if (isSuccess) QuaneRiaResult(
                    !checkout, true
                ) else QuaneRiaResult(checkout, false)
            )
        )
    }
}

/** The centre check-in or check-out, sent as the staff member's log entry (users/log). */
private suspend fun DataRequests.centreCheck(
    userId: String,
    staffId: String,
    access_token: String,
    staffName: String,
    toTime: String,
    location: String,
    actionCode: String,
): OptionalParams {
    // The seven fields are placed under a "log" key in the outer body before logUser is called.
    val log = JsonObject().apply {
        addProperty("CentreId", userId)
        addProperty("StaffId", staffId)
        addProperty("Token", access_token)
        addProperty("Staff", staffName)
        addProperty("Time", toTime)
        addProperty("Location", location)
        addProperty("Action", actionCode)
    }
    // safeApiCall wraps the call, so the result is an OptionalParams value the caller inspects
    // instead of an exception.
    return repository.safeApiCall { repository.logUser(JsonObject().apply { add("log", log) }) }
}

/** The block QuaneRiaClickListener runs as a flow (centreCheckCoroutine). */
class CentreCheckCoroutine(
    private val requests: DataRequests,
    private val checkout: Boolean,
    private val centreId: String,
    private val staffId: String,
    private val token: String,
    private val centreName: String,
    private val checkOutTime: String,
    private val location: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.centreCheckCoroutine(requests, checkout, centreId, staffId, token, centreName, checkOutTime, location)
    }
}
