/*
 * Sends a child's handover details to the server and reports the outcome on the view model's
 * mutableSaveState flow. submit first emits OptionalParams(true), then reads centre, parent and
 * token from UserSession and builds the JSON body. It runs JsonBodyQuerier through the
 * repository's service and passes the result to mapResult with that same flow, so observers see
 * the true emission before any result.
 */
package app.handover

import app.ui.base.mapResult
import app.model.OptionalParams
import app.remote.JsonBodyQuerier
import session.UserSession
import app.ui.util.ThemeDefaults
import au.com.dortelio.ui.handover.HandOverViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class HandOverSubmitter(
    private val viewModel: HandOverViewModel,
    private val childId: String,
    private val wokeTime: String,
    private val breakfast: String,
    private val nappyChange: String,
    private val lastBottle: String,
    private val additionalComments: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submit()

    suspend fun submit() {
        val saveState = viewModel.mutableSaveState
        // This is emitted before anything else, so it has already reached collectors even if a
        // later session read or the request fails.
        saveState.emit(OptionalParams(true))
        val style = ThemeDefaults.DEFAULT_STYLE
        val centreId = UserSession.centreId()
        val parentId = UserSession.parentId()
        val token = UserSession.token()
        val parentName = style.getName()

        val request = JsonObject().apply {
            addProperty("CentreId", centreId)
            addProperty("ChildId", childId)
            addProperty("ParentId", parentId)
            addProperty("Parent", parentName)
            addProperty("Token", token)
            addProperty("WokeTime", wokeTime)
            addProperty("Breakfast", breakfast)
            addProperty("NappyChange", nappyChange)
            addProperty("LastBottle", lastBottle)
            addProperty("AdditionalComments", additionalComments)
        }
        // The request fields are sent nested under the "handover" key.
        val body = JsonObject().apply {
            add("handover", request)
        }

        val service = viewModel.repository.service
        // execute takes the query as a lambda, so JsonBodyQuerier is built and called inside it
        // rather than beforehand.
        val result = service
            .execute { JsonBodyQuerier(service, body).call() }

        viewModel.mapResult(saveState, result)
    }
}
