package app.sync

import app.data.DataSource
import app.database.AppDatabase2
import api.ApiClient
import app.remote.TripleStringQuerier

suspend fun AppDatabase2.childDetailCoroutine(
    jwt: String, centreId: String, childId: String
): Any? {
    // Both casts throw ClassCastException if the source or its remote has another type.
    val api = (dataSource as DataSource).remote as ApiClient
    // Returns the raw safeApiCall result unmapped, so callers handle each outcome type themselves.
    return api.safeApiCall(TripleStringQuerier(api, jwt, centreId, childId, null))
}
