/*
 * Fetches daily diary entries for a centre, term and date through repository.safeApiCall and maps
 * each DiaryEntity with toDiary. It emits EmptyParams first and then either ObjectParams with the
 * mapped list or IdNameParams with the result's id and name. The class replays that flow into a
 * FlowCollector when invoked.
 */
package app.sync

import app.mapper.toDiary
import app.result.EmptyParams
import au.com.dortelio.entity.DiaryEntity
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun DataRequests.fetchDiaryEntries(
    centre: String,
    term: String,
    date: String
): Flow<Any> = flow {
    emit(EmptyParams())
    // A null optionalValue yields ObjectParams(null), not an empty list.
    when (val result = repository.safeApiCall { repository.getDailyDiaries(centre, term, date) }) {
        is ObjectParams -> emit(
            ObjectParams((result.optionalValue as List<DiaryEntity>?)?.map { it.toDiary() })
        )

        else -> emit(
            IdNameParams(result.optionalId, result.optionalName)
        )
    }
}

/** The block DataRequests runs as a flow (fetchDiaryEntries). */
class FetchDiaryEntries(
    private val receiver: DataRequests,
    private val centre: String,
    private val term: String,
    private val date: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(receiver.fetchDiaryEntries(centre, term, date))
    }
}
