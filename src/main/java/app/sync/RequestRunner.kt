package app.sync

import app.api.ApiClient
import au.com.dortelio.domain.model.CalendarModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Adds the events to the device calendar (awaitAllCalendars) and emits whether all were handled;
 * Java builds it with the continuation its suspend form took last, which is not used.
 */
internal class RequestRunner(
    private val internalIds: List<CalendarModel>,
    private val index: Int,
    private val apiClient: ApiClient,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {
    /**
     * awaitAllCalendars returns only after every event's action, started in its own coroutine
     * scope, has finished.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.awaitAllCalendars(internalIds, index, apiClient)
    }
}
