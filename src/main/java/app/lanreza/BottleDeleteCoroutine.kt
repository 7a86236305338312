package app.lanreza

import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
import com.google.gson.JsonObject
import app.json.JsonHelper
import session.UserSession as SessionPrefs

/**
 * Sends the bottle delete with the session's centre, user and token plus the given bottle id; the
 * server's reply is not examined here.
 */
internal suspend fun LanreZaViewModel.deleteBottle(childId: String, id: String) {
    val centreId = SessionPrefs.getCentreId()
    val userId = SessionPrefs.getUserId()
    val token = SessionPrefs.getToken()
    val data = JsonObject().apply {
        addProperty("FedById", userId)
        addProperty("Token", token)
        addProperty("Id", id)
        addProperty("CentreId", centreId)
    }
    // Adds ChildId and wraps the payload under "bottle" before it is sent.
    val postDateBody = JsonHelper.addPropertyAndWrap(data, "ChildId", childId, "bottle", data)
    settings.api.removeBottle(postDateBody)
}
