/*
 * Each suspending invoke passes the three strings, in constructor order, to getSunscreenReport and
 * returns its result.
 */
package app.remote

class TripleStringRequestThree(private val service: ApiService, private val one: String, private val two: String, private val three: String) {
    suspend operator fun invoke() = service.api.getSunscreenReport(one, two, three)
}
