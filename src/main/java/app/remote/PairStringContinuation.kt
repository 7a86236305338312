/*
 * Passes both stored strings, first then second, to getPostLikes when called.
 */
package app.remote

class PairStringContinuation(
    private val owner: ApiService2,
    private val first: String,
    private val second: String
) {
    suspend fun call() = owner.service.getPostLikes(first, second)
}
