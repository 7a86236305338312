/*
 * Saves whether a program day was completed. The suspend function first posts a state to the view
 * model's eventFlow, then builds a JSON body from the program fields, sends it through safeApiCall
 * and passes the response to the same flow via mapResult. ProgramDetailSaveTask holds the eight
 * arguments so that a coroutine launch can run that function with only a scope; its completion
 * argument is not kept.
 */
package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailViewModel
import app.ui.base.mapResult
import app.json.JsonHelper
import app.model.OptionalParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import util.EnumIndexResolver

suspend fun programDetailSaver(viewModel: ProgramDetailViewModel, centreId: String, userId: String, token: String, programId: String, categoryId: String, day: String, completed: Boolean) {
    // This emission happens before the body is built or the request sent, so eventFlow observers
    // receive it ahead of any response.
    viewModel.eventFlow.emit(OptionalParams(true, false, null, null, null, 30))
    val apiClient = viewModel.navigation
    val json = EnumIndexResolver.newRequestBody(apiClient)
    json.addProperty("Day", day)
    json.addProperty("Token", token)
    json.addProperty("UserId", userId)
    json.addProperty("ProgramId", programId)
    json.addProperty("CategoryId", categoryId)
    json.addProperty("Completed", completed)
    // Adds the centre id and nests the body under "curriculum"
    val body = JsonHelper.putAndWrap(json, "CentreId", centreId, "curriculum", json)
    // The request is given to safeApiCall as a lambda rather than called directly, and whatever
    // safeApiCall returns goes to mapResult unchanged.
    val response = apiClient.safeApiCall { apiClient.updateCurriculumCompleted(body) }
    mapResult(viewModel, viewModel.eventFlow, response)
}

/** The block ProgramDetailViewModel launches to save whether a day's activity was completed. */
class ProgramDetailSaveTask(
    private val viewModel: ProgramDetailViewModel,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val programId: String,
    private val categoryId: String,
    private val day: String,
    private val completed: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        programDetailSaver(viewModel, centreId, userId, token, programId, categoryId, day, completed)
}
