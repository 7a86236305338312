/*
 * Passes the three strings, in order, to holder.api.getStaffDocuments and returns its result.
 */
package app.remote

suspend fun threeStringSaveCoroutine(
    holder: ApiService2,
    first: String,
    second: String,
    third: String
): Any? {
    return holder.api.getStaffDocuments(first, second, third)
}
