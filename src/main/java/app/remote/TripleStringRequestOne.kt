/*
 * Each suspending invoke passes the three strings, in constructor order, to getStaffCentreStatus
 * and returns its result.
 */
package app.remote

class TripleStringRequestOne(private val service: ApiService, private val one: String, private val two: String, private val three: String) {
    suspend operator fun invoke() = service.api.getStaffCentreStatus(one, two, three)
}
