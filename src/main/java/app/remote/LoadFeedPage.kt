/*
 * Passes key, category and source, in that order, to service.getBookedCasual, returning its
 * result.
 */
package app.remote

suspend fun loadFeedPage(
    components: ApiService,
    key: String,
    category: String,
    source: String,
): Any? =
    components.service.getBookedCasual(key, category, source)
