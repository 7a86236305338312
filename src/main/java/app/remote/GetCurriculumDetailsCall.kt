/*
 * Invoking the instance calls api.service.getCurriculumDetails with key, secret, token and code,
 * in that order.
 */
package app.remote

internal class GetCurriculumDetailsCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
    private val token: String,
    private val code: String,
) {
    suspend operator fun invoke() = api.service.getCurriculumDetails(key, secret, token, code)
}
