/*
 * Passes the four stored strings, in the order given to the constructor, to getChildInjuryReports
 * when called.
 */
package app.remote

class QuadStringUpdater(
    private val owner: ApiService2,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) {
    suspend fun call() = owner.service.getChildInjuryReports(first, second, third, fourth)
}
