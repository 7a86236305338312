package app.programdetail

import au.com.dortelio.ui.programdetails.ProgramDetailViewModel
import app.ui.base.ResultStateViewModel
import app.json.JsonHelper
import model.OptionalParams
import util.EnumIndexResolver

suspend fun programDetailSaver(viewModel: ProgramDetailViewModel, centreId: String, userId: String, token: String, programId: String, categoryId: String, day: String, completed: Boolean) {
    // Signals on eventFlow before the request starts; the response is later mapped into the same
    // flow.
    viewModel.eventFlow.emit(OptionalParams(isEnabled = true))
    val apiClient = viewModel.navigation
    // Fields are added to the base body from the client; the key names are sent as written.
    val json = EnumIndexResolver.newRequestBody(apiClient)
    json.addProperty("Day", day)
    json.addProperty("Token", token)
    json.addProperty("UserId", userId)
    json.addProperty("ProgramId", programId)
    json.addProperty("CategoryId", categoryId)
    json.addProperty("Completed", completed)
    // Adds the centre id and nests the body under "curriculum"
    val body = JsonHelper.putAndWrap(json, "CentreId", centreId, "curriculum", json)
    // No exception is caught here, so a failed call propagates to the caller.
    val response = apiClient.apiService.jsonCallSeventh(body)
    ResultStateViewModel.mapResult(viewModel, viewModel.eventFlow, response)
}
