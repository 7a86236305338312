/*
 * Forwards key, secret, token and code, in constructor order, to api.service.getGalneZa on each
 * invocation.
 */
package app.remote

internal class GetGalneZaCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
    private val token: String,
    private val code: String,
) {
    suspend operator fun invoke() = api.service.getGalneZa(key, secret, token, code)
}
