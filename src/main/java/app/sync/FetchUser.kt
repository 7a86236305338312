package app.sync

import au.com.dortelio.entity.UserEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.mapper.toModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.fetchUser(
    holder: PostRequests,
    centreId: String,
    token: String,
    appliedBy: String,
    userId: String,
) {
    emit(EmptyParams())
    // The staff endpoint takes the staff member's id before the caller's id and token, which is
    // not this function's parameter order.
    val api = holder.session
    when (val result = api.safeApiCall { api.getStaff(centreId, userId, appliedBy, token) }) {
        is ObjectParams -> {
            // Only the first entity is mapped, and an empty or null list emits ObjectParams(null).
            emit(
                ObjectParams(
                    (result.optionalValue as List<UserEntity>?)?.firstOrNull()?.toModel(),
                )
            )
        }

        else -> emit(
            IdNameParams(
                result.optionalId, result.optionalName
            )
        )
    }
}

/** The block EmployeeDetailsActivity runs as a flow (fetchUser). */
class FetchUser(
    private val holder: PostRequests,
    private val centreId: String,
    private val token: String,
    private val appliedBy: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.fetchUser(holder, centreId, token, appliedBy, userId)
    }
}
