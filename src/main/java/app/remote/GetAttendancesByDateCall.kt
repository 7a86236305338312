/*
 * Forwards six strings, in order a to f, to holder.api.getAttendancesByDate unchanged.
 */
package app.remote

suspend fun GetAttendancesByDateCall(
	holder: ApiService2,
	a: String, b: String, c: String, d: String, e: String, f: String,
) = holder.api.getAttendancesByDate(a, b, c, d, e, f)
