/*
 * Loads a list of users as a flow. loadUserList emits EmptyParams and runs a
 * TripleStringContinuation through source.client.service.execute with the old centre id, old email
 * and new centre id. It then emits an IdNameParams on failure or an ObjectParams of mapped user
 * models.
 */
package app.sync

import app.mapper.toUserModel
import app.remote.TripleStringContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.loadUserList(
    source: BottleSource,
    oldCentreId: String,
    oldEmail: String,
    centreId: String,
) {
    emit(EmptyParams())
    val request = source.client.service
        .execute(TripleStringContinuation(source.client.service, oldCentreId, oldEmail, centreId, null))
    if (request !is ObjectParams) {
        emit(IdNameParams(request.optionalId, request.optionalName))
        return
    }
    emit(
        ObjectParams(
            (request.optionalValue as List<UserEntity>?)?.map {
                it.toUserModel()
            }
        )
    )
}
