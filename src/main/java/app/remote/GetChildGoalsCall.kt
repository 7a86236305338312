/*
 * Stores four strings and, when invoked, passes them to api.service.getChildGoals in order: key,
 * secret, token, code.
 */
package app.remote

internal class GetChildGoalsCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
    private val token: String,
    private val code: String,
) {
    suspend operator fun invoke() = api.service.getChildGoals(key, secret, token, code)
}
