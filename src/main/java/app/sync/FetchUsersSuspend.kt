/*
 * Fetches the parents linked to a child at a centre as a flow. The flow emits an empty placeholder
 * first, then the call result with each user entity mapped to a user model. FetchUsersSuspend
 * forwards that flow's emissions to a collector it is given.
 */
package app.sync

import app.mapper.toUserModel
import app.result.EmptyParams
import app.result.mapOptional
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun fetchUsers(repository: SettingsActions, centreId: String, token: String, userId: String, parentCentreId: String) = flow {
    // Collectors receive this empty value before the request is made.
    emit(EmptyParams())
    // A null list stays null after mapping, and an empty list maps to an empty list.
    emit(
        repository.repository.service.call {
            repository.repository.service.getParentsByChild(parentCentreId, centreId, token, userId)
        }.mapOptional {
            (it as List<UserEntity>?)?.map { entity -> entity.toUserModel() }
        }
    )
}

/** The block SettingsActions runs as a flow (fetchUsers). */
class FetchUsersSuspend(
    private val repository: SettingsActions,
    private val centreId: String,
    private val token: String,
    private val userId: String,
    private val parentCentreId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(fetchUsers(repository, centreId, token, userId, parentCentreId))
    }
}
