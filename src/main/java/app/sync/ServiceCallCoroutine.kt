/*
 * Passes the three strings to ThreeRoomServiceCoroutine on the holder's API service and returns
 * the request's result unwrapped.
 */
package app.sync

import app.remote.ThreeRoomServiceCoroutine

suspend fun UserRequests.serviceCall(
    a: String,
    b: String,
    c: String
) = apiHolder.apiService.let {
    it.request(
        ThreeRoomServiceCoroutine(
            it,
            a,
            b,
            c,
            null
        )
    )
}
