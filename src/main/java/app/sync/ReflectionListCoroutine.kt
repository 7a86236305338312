/*
 * Fetches reflections as a flow from roomRepository's source. It emits an EmptyParams first, then
 * either ObjectParams holding the ReflectionEntity list mapped to models or an IdNameParams with
 * the message id and text for any other response. ReflectionListCoroutine keeps the repository and
 * the three field strings so the fetch can run later as a suspend block.
 */
package app.sync

import app.remote.FetchByThreeFieldsContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.ReflectionEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper
import kotlin.coroutines.Continuation

suspend fun FlowCollector<Any>.reflectionList(roomRepository: RoomRepository, f: String, f2: String, f3: String) {
    emit(EmptyParams())
    val apiService = roomRepository.source
        when (val response: OptionalParams = apiService.request {
            // The lookup is an extension call on the source itself, unlike the sibling fetches
            // that pass the service in as an argument.
            apiService.FetchByThreeFieldsContinuation(f, f2, f3)
        }) {
            is ObjectParams -> {
                emit(ObjectParams((response.optionalValue as List<ReflectionEntity>?)?.map { EntityMapper.toReflection(it) }))
            }

            else -> emit(IdNameParams(response.messageId, response.message))
        }
    }

/** The block StaffReflectionsViewModel runs as a flow (reflectionList). */
class ReflectionListCoroutine(
    private val roomRepository: RoomRepository,
    private val f: String,
    private val f2: String,
    private val f3: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.reflectionList(roomRepository, f, f2, f3)
    }
}
