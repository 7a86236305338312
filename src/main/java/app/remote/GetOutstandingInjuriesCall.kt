/*
 * Five strings are fixed at construction and passed to api.service.getOutstandingInjuries in
 * order, with extra last.
 */
package app.remote

internal class GetOutstandingInjuriesCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
    private val token: String,
    private val code: String,
    private val extra: String,
) {
    suspend operator fun invoke() = api.service.getOutstandingInjuries(key, secret, token, code, extra)
}
