/*
 * Each suspending invoke passes the four strings, in constructor order, to getChildNonAttendances
 * and returns its result.
 */
package app.remote

class QuadStringRequestSix(private val service: ApiService, private val one: String, private val two: String, private val three: String, private val four: String) {
    suspend operator fun invoke() = service.api.getChildNonAttendances(one, two, three, four)
}
