/*
 * Passes key, category and source, in that order, to service.getDailyDiary, returning its result.
 */
package app.remote

suspend fun updateFeedEntry(
    components: ApiService,
    key: String,
    category: String,
    source: String,
): Any? =
    components.service.getDailyDiary(key, category, source)
