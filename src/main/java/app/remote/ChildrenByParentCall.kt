/*
 * Passes id, uid and role positionally to service.getChildrenByParent and returns its result.
 */
package app.remote

suspend fun ApiService2.childrenByParentCall(id: String, uid: String, role: String) =
    service.getChildrenByParent(id, uid, role)
