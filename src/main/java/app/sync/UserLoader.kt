/*
 * Loads one user as a flow. loadUser emits EmptyParams and executes sendTripleRequest with the
 * centre id, user id and token. It then emits either an IdNameParams built from a failed result or
 * an ObjectParams holding one mapped user model. UserLoader stores the arguments and runs loadUser
 * on the collector it is invoked with.
 */
package app.sync

import app.mapper.toUserModel
import app.remote.sendTripleRequest
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

internal suspend fun FlowCollector<Any?>.loadUser(
    source: SyncRepository,
    centreId: String,
    userId: String,
    token: String,
) {
    emit(EmptyParams())
    val request = source.source
        .execute { sendTripleRequest(source.source, centreId, userId, token) }
    // A non-ObjectParams result ends the flow after passing on its id and name.
    if (request !is ObjectParams) {
        emit(IdNameParams(request.optionalId, request.optionalName))
        return
    }
    // Only the first entity is used, so a multi-user response is cut down to one user. An empty or
    // null list yields ObjectParams(null).
    val resolved = request.optionalValue as List<UserEntity>?
    emit(ObjectParams(resolved?.firstOrNull()?.toUserModel()))
}

/** The block SyncRepository runs as a flow (loadUser). */
class UserLoader(
    private val source: SyncRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.loadUser(source, centreId, userId, token)
    }
}
