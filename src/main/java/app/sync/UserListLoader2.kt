/*
 * Fetches the children for a centre and staff member and emits them as UserModel values after an
 * initial EmptyParams. A failed call emits IdNameParams with the result's id and name, and a
 * result that is not an OptionalParams emits nothing more.
 */
package app.sync

import app.mapper.toUserModel
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class UserListLoader2(
    private val accountLoader: AccountLoader,
    private val centreId: String, private val staffId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(EmptyParams())
        val repository = accountLoader.repository
        val service = repository.service
        when (val result = service.execute {
            service.getChildren(centreId, staffId, token)
        }) {
            is OptionalParams -> when (result) {
                is ObjectParams -> {
                    // A null list from the service stays null, so ObjectParams(null) is emitted
                    // instead of an empty list.
                    val detail = (result.optionalValue as List<UserEntity>?)?.map { it.toUserModel() }
                    collector.emit(ObjectParams(detail))
                }

                else -> collector.emit(IdNameParams(result.optionalId, result.optionalName))
            }
        }
    }
}
