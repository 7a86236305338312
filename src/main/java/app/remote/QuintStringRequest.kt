/*
 * Each suspending invoke passes all five strings, in constructor order, to getChecklistByDate and
 * returns its result.
 */
package app.remote

class QuintStringRequest(private val service: ApiService, private val one: String, private val two: String, private val three: String, private val four: String, private val five: String) {
    suspend operator fun invoke() = service.api.getChecklistByDate(one, two, three, four, five)
}
