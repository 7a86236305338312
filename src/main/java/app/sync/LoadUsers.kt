/*
 * Builds a cold flow that emits an EmptyParams marker, then requests users for a centre and
 * program through the api service's execute wrapper. It emits either the mapped user list in
 * ObjectParams or the result's id and name in IdNameParams. invoke forwards run's emissions to an
 * outer collector, so an instance can serve as a flow-builder block.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.TripleStringSubmitCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.UserModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import au.com.dortelio.entity.UserEntity
import kotlin.coroutines.Continuation

class LoadUsers(
    private val repository: FormRepository,
    private val centreId: String,
    private val programId: String,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    /**
     * A new flow is built per invocation, so each collector issues its own request.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.emitAll(run())

    fun run() = flow {
        emit(EmptyParams())

        when (
            val resultUsersEntity = repository.source.apiService.execute {
                TripleStringSubmitCall(client = repository.source.apiService, first = centreId, second = programId, third = token)
            }
        ) {
            is ObjectParams -> {
                // Null optionalValue stays null inside ObjectParams; otherwise every UserEntity
                // maps to one UserModel in the same order.
                emit(
                    ObjectParams((resultUsersEntity.optionalValue as List<UserEntity>?)
                            ?.map { EntityMapper.toUserModel(it) })
                )
            }

            else -> emit(
                IdNameParams(resultUsersEntity.optionalId, resultUsersEntity.optionalName)
            )
        }
    }
}
