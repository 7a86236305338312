/*
 * Passes the five strings, in order, to holder.api.getEvents and returns its result untyped.
 */
package app.remote

suspend fun fiveStringCoroutine(
    holder: ApiService2,
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String
): Any? {
    return holder.api.getEvents(first, second, third, fourth, fifth)
}
