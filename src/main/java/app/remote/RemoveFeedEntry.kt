/*
 * Passes key, category and source, in that order, to service.getWaitlist, returning its result.
 */
package app.remote

suspend fun removeFeedEntry(
    components: ApiService,
    key: String,
    category: String,
    source: String,
): Any? =
    components.service.getWaitlist(key, category, source)
