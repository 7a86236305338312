/*
 * Invoking the instance sends key, secret, token, code and extra, in that order, to
 * api.service.getVacancy.
 */
package app.remote

internal class GetVacancyCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
    private val token: String,
    private val code: String,
    private val extra: String,
) {
    suspend operator fun invoke() = api.service.getVacancy(key, secret, token, code, extra)
}
