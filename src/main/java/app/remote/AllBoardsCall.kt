/*
 * Forwards study, uid, role and classId in that order to service.getAllBoards.
 */
package app.remote

suspend fun ApiService2.allBoardsCall(study: String, uid: String, role: String, classId: String) =
    service.getAllBoards(study, uid, role, classId)
