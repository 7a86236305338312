/*
 * Passes key, category, source, offset, limit and query, in that order, to
 * service.getMessageBoard, returning its result.
 */
package app.remote

suspend fun fetchFeedPage(
    components: ApiService,
    key: String,
    category: String,
    source: String,
    offset: Int,
    limit: Int,
    query: String,
): Any? =
    components.service.getMessageBoard(key, category, source, offset, limit, query)
