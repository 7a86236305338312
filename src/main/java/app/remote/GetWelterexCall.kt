/*
 * Forwards key, secret and token to api.service.getWelterex each time the instance is invoked from
 * a coroutine.
 */
package app.remote

internal class GetWelterexCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
    private val token: String,
) {
    suspend operator fun invoke() = api.service.getWelterex(key, secret, token)
}
