/*
 * Passes five strings then two ints, keeping their order, to client.api.getChildAttendanceReports,
 * returning its result.
 */
package app.remote

suspend fun StringIntCall(client: ApiService, first: String, second: String, third: String, fourth: String, fifth: String, sixth: Int, seventh: Int) =
    client.api.getChildAttendanceReports(first, second, third, fourth, fifth, sixth, seventh)
