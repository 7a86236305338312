/*
 * Forwards studentId, uid and role in order to service.getChildTags, returning its result.
 */
package app.remote

suspend fun ApiService2.childTagsCall(studentId: String, uid: String, role: String) =
    service.getChildTags(studentId, uid, role)
