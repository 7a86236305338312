/*
 * Forwards four strings, order kept, to holder.api.getExcursion and returns its result.
 */
package app.remote

suspend fun GetExcursionCall(holder: ApiService2, a: String, b: String, c: String, d: String) =
	holder.api.getExcursion(a, b, c, d)
