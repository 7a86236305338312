/*
 * Invoking the instance calls api.service.getLibraryItem with its four stored strings: key,
 * secret, token, code.
 */
package app.remote

internal class GetLibraryItemCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
    private val token: String,
    private val code: String,
) {
    suspend operator fun invoke() = api.service.getLibraryItem(key, secret, token, code)
}
