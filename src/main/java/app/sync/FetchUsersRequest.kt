/*
 * Loads users for a staff member at a centre and emits them as models. The remote service is
 * reached through the repository's DailyInfoApiService. Invoking it emits EmptyParams and runs the
 * three-string fetch. It then emits either the mapped users or an IdNameParams with the error id
 * and name.
 */
package app.sync

import app.mapper.EntityMapper
import app.remote.threeStringFetchCoroutine
import app.remote.ApiService as RemoteApiService
import app.remote.ApiService
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FetchUsersRequest(
    private val source: DocumentRepository,
    private val centreId: String,
    private val tokenId: String,
    private val staffId: String
) {

    suspend operator fun invoke(flow: FlowCollector<Any>) {
        flow.emit(EmptyParams())
        val service = (source.source as DailyInfoApiService).remoteService as RemoteApiService
        (service
            .execute { threeStringFetchCoroutine(service, centreId, tokenId, staffId) } as OptionalParams).let { result ->
                if (result is ObjectParams) {
                    ObjectParams((result.optionalValue as List<UserEntity>?)?.map {
                        // The entity's name is overwritten with its child field before mapping, so
                        // each model carries the child value as its name; the entities in the
                        // result are changed in place.
                        it.name = it.child
                        EntityMapper.toUserModel(it)
                    }).let { flow.emit(it) }
                } else {
                    flow.emit(IdNameParams(result.optionalId, result.optionalName))
                }
            }
    }
}
