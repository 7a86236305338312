/*
 * Sends a tracking request for one child through the detail view model's repository. The session's
 * token, user, centre, username and user type, plus the child id, go into a JSON object that is
 * wrapped under "user" and passed to trackBranoTor.
 */
package app.jalletec.detail

import session.UserSession
import au.com.dortelio.ui.branotor.details.JalleTecDetailViewModel
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchJalleTecJob(
    private val viewModel: JalleTecDetailViewModel,
    private val childId: String,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val json = JsonObject()
        json.addProperty("Token", UserSession.token)
        json.addProperty("UserId", UserSession.userId)
        json.addProperty("CentreId", UserSession.centreId)
        json.addProperty("Username", UserSession.username)
        json.addProperty("UserType", UserSession.userType)
        // childId is sent as "Id" with no check, whether it is empty or not.
        json.addProperty("Id", childId)

        // The request body wraps the user fields in a "user" object
        val json1 = JsonObject()
        json1.add("user", json)

        viewModel.repository.trackBranoTor(json1)
    }
}
