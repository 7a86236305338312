/*
 * Invoking the instance forwards its JSON body to api.service.votePoll and returns that result.
 */
package app.remote

import com.google.gson.JsonObject

internal class VotePollCall(
    private val api: ApiService,
    private val body: JsonObject,
) {
    suspend operator fun invoke() = api.service.votePoll(body)
}
