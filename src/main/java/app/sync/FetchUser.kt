package app.sync

import au.com.dortelio.entity.UserEntity
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any>.fetchUser(
    holder: ApiHolder,
    centreId: String,
    token: String,
    appliedBy: String,
    userId: String,
) {
    emit(EmptyParams())
    // The user endpoint takes userId before token and appliedBy, which is not this function's
    // parameter order.
    when (val result = holder.session.getUserUpdate(centreId, userId, token, appliedBy)) {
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
