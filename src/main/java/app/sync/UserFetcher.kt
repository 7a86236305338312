package app.sync

import kotlin.coroutines.Continuation

import app.mapper.toUserModel
import app.result.EmptyParams
import app.result.IdNameParams
import app.remote.sendTripleRequest
import app.result.ObjectParams
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector

// Fetch a user's profile and map the first entry, if there is one.
class UserFetcher(
    private val repository: FormRepository,
    private val centreId: String,
    private val userId: String,
    private val token: String
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        repository: FormRepository,
        centreId: String,
        userId: String,
        token: String,
        continuation: Continuation<*>?,
    ) : this(repository, centreId, userId, token)


    suspend fun fetch(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val result = repository.source
            .safeApiCall { sendTripleRequest(repository.source, centreId, userId, token) }
        // A non-object reply ends the fetch after emitting its id and name.
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(result.optionalId, result.optionalName))
            return
        }

        // Only the first profile in the list is used; a null or empty list emits an object holding
        // null.
        @Suppress("UNCHECKED_CAST")
        val userModel = (result.optionalValue as List<UserEntity>?)
            ?.firstOrNull()?.toUserModel()
        collector.emit(ObjectParams(userModel))
    }

    override suspend fun invoke(collector: FlowCollector<Any>) = fetch(collector)
}
