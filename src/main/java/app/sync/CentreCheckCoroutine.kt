package app.sync

import app.quaneria.QuaneRiaResult
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.BaseEntity
import kotlinx.coroutines.flow.FlowCollector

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
    val result = requests.centreCheck(
        userId = centreId,
        staffId = staffId,
        access_token = token,
        staffName = centreName,
        toTime = checkOutTime,
        location = location,
        actionCode = if (checkout) "centre checkout" else "centre checkin"
    )
    // Success means the entity result is exactly "logged"; a null value or any other string counts
    // as failure.
    val isSuccess = (result as? ObjectParams)?.value?.let {
        val r = (it as BaseEntity).result; r == "logged"
    } ?: false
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
