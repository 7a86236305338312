package app.sync

import app.data.AppDatabase2
import app.remote.TripleStringPostCall
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the raw response unwrapped, so callers must do their own type checks.
 */
private suspend fun CoroutineScope.ReportFetcher(
    database: AppDatabase2,
    centreId: String,
    startDate: String,
    endDate: String
): Any {
    return database.client.service.v { TripleStringPostCall(database.client.service, centreId, startDate, endDate) }
}
