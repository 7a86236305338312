/*
 * Sends a viewed marker for one record. Session values come from ThemeDefaults.DEFAULT_STYLE, and
 * the record object is built from the post repository. It is wrapped with the parent name and a
 * Viewed flag, then passed to jsonRemoveCoroutine through the service's execute.
 * MarkViewedCoroutine only forwards its viewModel and recordId to markViewed.
 */
package app.viewmodel.actions

import app.remote.ApiService
import app.remote.jsonRemoveCoroutine
import app.ui.util.ThemeDefaults
import util.EnumIndexResolver
import app.json.JsonHelper
import au.com.dortelio.ui.base.viewmodel.TrackViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun markViewed(viewModel: TrackViewModel, recordId: String) {
    val sp = ThemeDefaults.DEFAULT_STYLE
    val centreId = sp.centreId()
    val userId = sp.userId()
    val token = sp.token()
    val username = sp.username()

    var client = viewModel.postRepository
    val nestedChild = EnumIndexResolver.requestBody(client).apply {
        addProperty("Id", recordId)
        addProperty("UserId", userId)
        addProperty("Token", token)
        addProperty("CentreId", centreId)
    }

    val payload = nestedChild.let {
        JsonHelper.withProperties(
            nestedChild,
            "ParentName" to username,
            "Viewed" to "yes"
        ).apply {
            add("incident", nestedChild)
        }
    }

    // The cast throws ClassCastException if the repository's service is not an ApiService, and
    // then no request is made.
    val service = client.service as ApiService
    service.execute { jsonRemoveCoroutine(service, payload) }
}

/** The block InjuryDetailActivity launches in the view model's scope: markViewed for the record. */
class MarkViewedCoroutine(
    private val viewModel: TrackViewModel,
    private val recordId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        markViewed(viewModel, recordId)
    }
}
