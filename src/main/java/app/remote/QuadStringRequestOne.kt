/*
 * Each suspending invoke passes the four strings, in constructor order, to getNappyChanges and
 * returns its result.
 */
package app.remote

class QuadStringRequestOne(private val service: ApiService, private val one: String, private val two: String, private val three: String, private val four: String) {
    suspend operator fun invoke() = service.api.getNappyChanges(one, two, three, four)
}
