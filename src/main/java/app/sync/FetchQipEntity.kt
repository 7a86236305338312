package app.sync

import app.mapper.toQip
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Emits EmptyParams before the request, then exactly one result: the mapped QIP on success,
 * otherwise the error id and name.
 */
internal fun QipRepository.fetchQipEntity(
    centreId: String,
    kindy: String,
    term: String,
): Flow<Any> = flow {
    emit(EmptyParams())
    // A null success value still emits ObjectParams, carrying null.
    when (val result = source.apiService.fetchQip(centreId, kindy, term)) {
        is ObjectParams -> emit(
            ObjectParams(result.optionalValue?.toQip())
        )

        else -> emit(
            IdNameParams(result.optionalId, result.optionalName)
        )
    }
}
