/*
 * Serves as the body of a flow: it emits EmptyParams before the request and then one more value. A
 * successful ObjectParams is rebuilt with mapped user models, and any other result is emitted
 * unchanged.
 */
package data

import app.mapper.toUserModel
import app.result.EmptyParams
import app.result.ObjectParams
import api.ApiClient
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Loads the centre's visitors, for the visitor sign-in and sign-out lists: a loading marker
 * first, then the visitors as user models, or the failure as it came.
 */
class SignOutListCoroutine(
    private val api: ApiClient,
    private val centreId: String,
    private val token: String,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        val result = api.safeApiCall { api.getVisitors(centreId, userId, token) }
        @Suppress("UNCHECKED_CAST")
        collector.emit(if (result is ObjectParams) ObjectParams((result.optionalValue as List<UserEntity>?)?.map { it.toUserModel() }) else result)
    }
}
