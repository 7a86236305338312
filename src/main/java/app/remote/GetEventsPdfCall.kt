/*
 * Passes the three strings, in order, to holder.api.getEventsPdf and returns its result.
 */
package app.remote

suspend fun GetEventsPdfCall(holder: ApiService2, a: String, b: String, c: String) =
	holder.api.getEventsPdf(a, b, c)
