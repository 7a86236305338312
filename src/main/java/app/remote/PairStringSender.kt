/*
 * Passes both stored strings, first then second, to getWeather when called.
 */
package app.remote

class PairStringSender(
    private val owner: ApiService2,
    private val first: String,
    private val second: String
) {
    suspend fun call() = owner.service.getWeather(first, second)
}
