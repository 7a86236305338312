/*
 * Passes the single string to holder.api.getCentreInfo and returns its result as Any?.
 */
package app.remote

suspend fun stringLookupCoroutine(holder: ApiService2, first: String): Any? {
    return holder.api.getCentreInfo(first)
}
