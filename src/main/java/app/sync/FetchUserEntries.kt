package app.sync

import app.mapper.toUser
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits EmptyParams, then either the mapped users (null if the response carried no value) or the
 * error's id and name.
 */
internal fun ReportRepository.fetchUserEntries(
    centre: String,
    assignedRooms: String,
    children: String
): Flow<Any> = flow {
    emit(EmptyParams())
    when (val result = source.apiService.fetchUserEntries(centre, assignedRooms, children)) {
        is ObjectParams -> {
            emit(
                ObjectParams(result.optionalValue?.map { it.toUser() })
            )
        }

        else -> {
            // Only the failure's id and name reach the collector; the rest of the result is
            // dropped.
            emit(
                IdNameParams(result.optionalId, result.optionalName)
            )
        }
    }
}
