/*
 * Forwards studentId, uid and role in order to service.getStaffLocation, returning its result.
 */
package app.remote

suspend fun ApiService2.staffLocationCall(studentId: String, uid: String, role: String) =
    service.getStaffLocation(studentId, uid, role)
