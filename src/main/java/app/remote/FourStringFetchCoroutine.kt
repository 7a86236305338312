/*
 * Passes the four strings, in order, to holder.api.getCurriculum and returns its result as Any?.
 */
package app.remote

suspend fun fourStringFetchCoroutine(
    holder: ApiService2,
    first: String,
    second: String,
    third: String,
    fourth: String
): Any? {
    return holder.api.getCurriculum(first, second, third, fourth)
}
