/*
 * Sends the stored user's id and username under user, with the centre and centre id beside it,
 * using sendJsonPayloadE through the service's execute. Unlike the other senders here, it takes
 * the service from trackRepository rather than postRepository. SaveUserDetailCoroutine only
 * forwards its view model.
 */
package app.viewmodel.actions

import app.remote.ApiService
import app.remote.sendJsonPayloadE
import app.ui.util.ThemeDefaults
import app.json.JsonHelper
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun saveUserDetail(viewModel: TrackViewModel) {
    val sp = ThemeDefaults.DEFAULT_STYLE
    val userId = sp.userId()
    val centreId = sp.centreId()
    // The centre value comes from getCentre, separately from centreId, and both go to
    // withProperties.
    val centre = sp.getCentre()
    val username = sp.username()

    val repo = viewModel.trackRepository
    val nestedChild = JsonObject().apply {
        addProperty("Id", userId)
        addProperty("Username", username)
    }

    val payload = nestedChild.let {
        JsonHelper.withProperties(nestedChild, "Centre" to centre, "CentreId" to centreId).apply {
            add("user", nestedChild)
        }
    }

    val service = repo.service as ApiService
    service.execute { sendJsonPayloadE(service, payload) }

}

/** The block TrackViewModel launches in its scope: saveUserDetail for the view model. */
class SaveUserDetailCoroutine(
    private val viewModel: TrackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveUserDetail(viewModel)
    }
}
