/*
 * Forwards studentId, uid and role in order to service.getRegularVisitors unchanged.
 */
package app.remote

suspend fun ApiService2.regularVisitorsCall(studentId: String, uid: String, role: String) =
    service.getRegularVisitors(studentId, uid, role)
