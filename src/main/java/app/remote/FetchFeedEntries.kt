/*
 * Passes key, category, source and token, in that order, to service.getMessage, returning its
 * result.
 */
package app.remote

suspend fun fetchFeedEntries(
    components: ApiService,
    key: String,
    category: String,
    source: String,
    token: String,
): Any? =
    components.service.getMessage(key, category, source, token)
