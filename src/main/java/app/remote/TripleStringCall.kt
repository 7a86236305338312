package app.remote

/** The centre's re-enrolment details (getWelteRex). */
suspend fun TripleStringCall(holder: ApiService2, centreId: String, uid: String, tkn: String) =
    holder.api.getWelteRex(centreId, uid, tkn)
