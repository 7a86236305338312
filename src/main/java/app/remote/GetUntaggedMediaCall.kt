/*
 * Passes three strings unchanged and ordered to holder.api.getUntaggedMedia and returns its
 * result.
 */
package app.remote

suspend fun GetUntaggedMediaCall(holder: ApiService2, a: String, b: String, c: String) =
	holder.api.getUntaggedMedia(a, b, c)
