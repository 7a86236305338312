package app.sync

import app.remote.sendTripleRequestB

class ApiCallForwarder(
    private val apiHolder: AppDatabase2,
    private val centreId: String,
    private val parentId: String,
    private val token: String,
) {
    /**
     * Returns the raw call result without emitting states or mapping it; the caller reads the
     * outcome.
     */
    suspend fun forward() = apiHolder.client.api.safeApiCall<Any>(sendTripleRequestB(apiHolder.client.api, centreId, parentId, token))
}
