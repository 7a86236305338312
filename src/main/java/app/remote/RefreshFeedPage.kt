/*
 * Passes key, category, source, token, offset and limit, in that order, to
 * service.getMonthlyVacancy, returning its result.
 */
package app.remote

suspend fun refreshFeedPage(
    components: ApiService,
    key: String,
    category: String,
    source: String,
    token: String,
    offset: Int,
    limit: Int,
): Any? =
    components.service.getMonthlyVacancy(key, category, source, token, offset, limit)
