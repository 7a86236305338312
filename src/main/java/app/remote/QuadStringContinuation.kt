package app.remote

/**
 * Holds four strings (token, child, centre, user, as LoadDevelopmentalSummaries passes them) and
 * asks for the child's developmental summaries with them.
 */
class QuadStringContinuation(
    private val owner: ApiService2,
    private val first: String,
    private val second: String,
    private val third: String,
    private val fourth: String
) {
    suspend fun call() = owner.service.getDevelopmentalSummaries(third, second, fourth, first)
}
