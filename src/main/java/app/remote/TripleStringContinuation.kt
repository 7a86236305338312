/*
 * Passes the three stored strings, in the order given to the constructor, to getVisitors when
 * called.
 */
package app.remote

class TripleStringContinuation(
    private val owner: ApiService2,
    private val first: String,
    private val second: String,
    private val third: String
) {
    suspend fun call() = owner.service.getVisitors(first, second, third)
}
