/*
 * When invoked from a coroutine, forwards the stored JSON body to api.service.queryChildGoals and
 * returns that result.
 */
package app.remote

import com.google.gson.JsonObject

internal class QueryChildGoalsCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.queryChildGoals(body)
}
