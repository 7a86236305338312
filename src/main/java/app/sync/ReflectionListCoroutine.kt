package app.sync

import app.remote.FetchByThreeFieldsContinuation
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.result.OptionalParams
import au.com.dortelio.entity.ReflectionEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper

/**
 * Emits EmptyParams first, then the mapped reflection list or the response's error id and message.
 */
suspend fun FlowCollector<Any>.reflectionList(roomRepository: RoomRepository, f: String, f2: String, f3: String) {
    emit(EmptyParams())
    val apiService = roomRepository.apiHolder.apiService
        when (val response: OptionalParams<List<ReflectionEntity>> = apiService.request(
            FetchByThreeFieldsContinuation(apiService, f, f2, f3, null)
        )) {
            is ObjectParams -> {
                // A null response body is passed on as ObjectParams(null), not turned into an
                // empty list.
                emit(ObjectParams(response.optionalValue?.map { EntityMapper.toReflection(it) }))
            }

            else -> emit(IdNameParams(response.messageId, response.message))
        }
    }
