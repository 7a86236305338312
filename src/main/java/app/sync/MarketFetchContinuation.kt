package app.sync

import app.remote.TripleStringDeleteCall
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a loading marker, fetches markets, then emits one mapped market or the failure fields.
 */
internal suspend fun ReportRepository.marketFetch(
    staffId: String,
    centreId: String,
    token: String,
    collector: FlowCollector<BaseResult>
) {
    collector.emit(EmptyParams())

    when(val result = client.api.v { TripleStringDeleteCall(client.api, staffId, centreId, token) }) {
        is ObjectParams -> {
            // Only the first market of the response is used
            val r = result.c?.let {
                // An empty or null response emits success with a null market rather than an error.
                when(it.isEmpty()) {
                    false -> it[0].domain()
                    else -> null
                }
            }

            collector.emit(ObjectParams(r))
        }
        else -> collector.emit(IdNameParams(result.a, result.b))
    }
}
