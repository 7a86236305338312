/*
 * Sends a three-string request for a centre and date range through the database's client, cast to
 * ApiClient, and returns the result untyped.
 */
package app.sync

import api.ApiClient
import app.data.AppDatabase2
import app.remote.TripleStringPostCall
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ReportFetcher(
    database: AppDatabase2,
    centreId: String,
    startDate: String,
    endDate: String
): Any {
    return (database.client as ApiClient).service.v { TripleStringPostCall((database.client as ApiClient).service, centreId, startDate, endDate) }
}
