package remote

import app.remote.ApiService2

/** The centre's evacuation list: the children, staff and visitors on site (getEvacuation). */
suspend fun EvacuationListCall(holder: ApiService2, centreId: String, uid: String, tkn: String) =
    holder.api.getEvacuation(centreId, uid, tkn)
