/*
 * Calls fetchCentreToken with the centre, token, staff, week-start and parent ids on the holder's
 * apiService cast to ApiService, then hands that reply to j3_2.t and returns what it gives.
 */
package app.sync

import api.ApiClientHolder
import com.google.android.gms.internal.measurement.j3_2

internal class FetchReportRequest(
    private val source: ApiClientHolder,
    private val centreId: String,
    private val tokenId: String,
    private val staffId: String,
    private val weekStarting: String,
    private val parentId: String
) {

    suspend operator fun invoke() = j3_2.t(
        (source.apiService as ApiService).fetchCentreToken(
            centreId, tokenId, staffId, weekStarting, parentId
        )
    )
}
