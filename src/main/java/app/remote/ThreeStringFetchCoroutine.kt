/*
 * Passes the three strings, in order, to holder.api.getBookingRooms and returns its result.
 */
package app.remote

suspend fun threeStringFetchCoroutine(
    holder: ApiService2,
    first: String,
    second: String,
    third: String
): Any? {
    return holder.api.getBookingRooms(first, second, third)
}
