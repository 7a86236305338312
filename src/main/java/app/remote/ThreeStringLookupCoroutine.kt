/*
 * Passes the three strings, in order, to holder.api.getStaffDiary and returns its result.
 */
package app.remote

suspend fun threeStringLookupCoroutine(
    holder: ApiService2,
    first: String,
    second: String,
    third: String
): Any? {
    return holder.api.getStaffDiary(first, second, third)
}
