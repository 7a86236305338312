/*
 * Each suspending invoke passes the three strings, in constructor order, to getEvacuation and
 * returns its result.
 */
package app.remote

class TripleStringRequestTwo(private val service: ApiService, private val one: String, private val two: String, private val three: String) {
    suspend operator fun invoke() = service.api.getEvacuation(one, two, three)
}
