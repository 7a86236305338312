package app.remote

/**
 * Passes key, category and source, in order, to service.getVelnoVex.
 */
suspend fun fetchFeedDetails(
    components: ApiService,
    key: String,
    category: String,
    source: String,
): Any? =
    components.service.getVelnoVex(key, category, source)
