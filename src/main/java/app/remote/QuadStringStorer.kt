/*
 * Passes the four stored strings, in the order given to the constructor, to getChildDocuments when
 * called.
 */
package app.remote

class QuadStringStorer(
    private val owner: ApiService2,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) {
    suspend fun call() = owner.service.getChildDocuments(first, second, third, fourth)
}
