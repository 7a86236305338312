/*
 * Suspends and forwards all five strings, in order and unchanged, to api.getAttendancesByWeek,
 * returning its result.
 */
package app.remote

suspend fun ApiService2.fiveStringCall(key: String, sortKey: String, filter: String, label2: String, extra: String) = api.getAttendancesByWeek(key, sortKey, filter, label2, extra)
