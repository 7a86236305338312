/*
 * Fetches the events PDF value for a center, date and room and emits it once. Unlike the other
 * loaders here, it emits no EmptyParams first. Collectors therefore see a single value: either a
 * String in ObjectParams, or IdNameParams with the other result's id and name.
 */
package app.sync

import kotlin.coroutines.Continuation

import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.CalendarEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coroutine flow: fetch events PDF.
 *
 * Maps [CalendarEntity] → String (eventsPdf).
 */
class LoadEventsPdfCoroutine(
    private val repository: FormRepository,
    private val centerId: String,
    private val date: String,
    private val roomId: String,
) : suspend (FlowCollector<Any>) -> Unit {
    // Java builds it with the continuation its suspend form took last; it is not used.
    constructor(
        repository: FormRepository,
        centerId: String,
        date: String,
        roomId: String,
        continuation: Continuation<*>?,
    ) : this(repository, centerId, date, roomId)

    suspend fun run(collector: FlowCollector<Any>) {
        when (val result = repository.source.safeApiCall { repository.source.getEventsPdf(centerId, date, roomId) }) {
            is ObjectParams -> {
                // Only the first CalendarEntity counts; a null or empty list, or a null eventsPdf,
                // yields an empty string, so a success always emits a non-null String.
                @Suppress("UNCHECKED_CAST")
                val list = result.optionalValue as List<CalendarEntity>?
                val pdf = list?.firstOrNull()?.eventsPdf.orEmpty()
                collector.emit(ObjectParams(pdf))
            }
            else -> collector.emit(IdNameParams(result.id, result.name))
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any>) = run(collector)
}
