package data

import app.mapper.toUserModel
import app.result.EmptyParams
import app.result.ObjectParams
import app.sync.PostRepository
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Loads the centre's visitors still signed in, for the visitor sign-out list: a loading marker
 * first, then the visitors as user models, or the failure as it came.
 */
class SignOutListCoroutine(
    private val repository: PostRepository,
    private val centreId: String,
    private val token: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        val api = repository.source
        val result = api.safeApiCall { api.getVisitors(centreId, userId, token) }
        @Suppress("UNCHECKED_CAST")
        collector.emit(if (result is ObjectParams) ObjectParams((result.optionalValue as List<UserEntity>?)?.map { it.toUserModel() }) else result)
    }
}
