/*
 * Key and secret are fixed at construction, so every invocation repeats the same
 * api.service.getCentreWeather call.
 */
package app.remote

internal class GetCentreWeatherCall(
    private val api: ApiService,
    private val key: String,
    private val secret: String,
) {
    suspend operator fun invoke() = api.service.getCentreWeather(key, secret)
}
