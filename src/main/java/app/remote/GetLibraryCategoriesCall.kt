/*
 * Each invocation passes key, secret and token, with no code, to api.service.getLibraryCategories
 * and returns its result.
 */
package app.remote

internal class GetLibraryCategoriesCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
    private val token: String,
) {
    suspend operator fun invoke() = api.service.getLibraryCategories(key, secret, token)
}
