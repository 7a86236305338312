/*
 * Passes url to service.checkMediaLimit and returns whatever that call yields.
 */
package app.remote

suspend fun fetchFeedByUrl(
    components: ApiService,
    url: String,
): Any? =
    components.service.checkMediaLimit(url)
