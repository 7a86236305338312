/*
 * Sends the stored user's profile tied to a document. Session fields are read from
 * ThemeDefaults.DEFAULT_STYLE. Id, token, centre, document and first name go under user, while
 * surname and user type are given to withProperties. JsonCallFour sends the result through the
 * service's execute. SaveUserCoroutine forwards its fields to saveUser.
 */
package app.viewmodel.actions

import app.remote.ApiService
import app.remote.JsonCallFour
import app.ui.util.ThemeDefaults
import app.json.JsonHelper
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun saveUser(viewModel: TrackViewModel, documentId: String) {
    val sp = ThemeDefaults.DEFAULT_STYLE
    val centreId = sp.centreId()
    val userId = sp.userId()
    val token = sp.token()
    val userType = sp.userType()
    val firstname = sp.firstName()
    val surname = sp.surname()

    var client = viewModel.postRepository
    val nestedChild = JsonObject().apply {
        addProperty("Id", userId)
        addProperty("Token", token)
        addProperty("CentreId", centreId)
        addProperty("DocumentId", documentId)
        addProperty("Firstname", firstname)
    }

    val payload = nestedChild.let {
        JsonHelper.withProperties(
            nestedChild,
            "Surname" to surname,
            "UserType" to userType
        ).apply {
            add("user", nestedChild)
        }
    }

    // Throws ClassCastException when the post repository's service is not an ApiService, and then
    // the payload is never sent.
    val service = client.service as ApiService
    service.execute { JsonCallFour(service, payload) }
}

/** The block TrackViewModel launches in its scope: saveUser with the given document id. */
class SaveUserCoroutine(
    private val viewModel: TrackViewModel,
    private val documentId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveUser(viewModel, documentId)
    }
}
