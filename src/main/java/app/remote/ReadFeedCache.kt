/*
 * Passes key, category, source and token, in that order, to service.getDailyInformationByRoom,
 * returning its result.
 */
package app.remote

suspend fun readFeedCache(
    components: ApiService,
    key: String,
    category: String,
    source: String,
    token: String,
): Any? =
    components.service.getDailyInformationByRoom(key, category, source, token)
