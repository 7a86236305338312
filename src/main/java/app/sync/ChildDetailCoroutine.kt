package app.sync

import app.data.AppDatabase2
import app.result.OptionalParams
import api.ApiClient
import app.remote.TripleStringQuerier

suspend fun AppDatabase2.childDetailCoroutine(
    jwt: String, centreId: String, childId: String
): OptionalParams {
    // The cast throws ClassCastException if the client has another type.
    val api = client as ApiClient
    // Returns the raw safeApiCall result unmapped, so callers handle each outcome type themselves.
    return api.safeApiCall { TripleStringQuerier(api, jwt, centreId, childId).call() }
}
