/*
 * Passes the three strings, in order, to holder.api.getCustomTags and returns its result.
 */
package app.remote

suspend fun threeStringSendCoroutine(
    holder: ApiService2,
    first: String,
    second: String,
    third: String
): Any? {
    return holder.api.getCustomTags(first, second, third)
}
