package app.updateprogram

import androidx.lifecycle.viewModelScope
import app.json.JsonHelper
import app.model.OptionalParams
import app.request.buildJsonBody
import app.ui.base.emitResult
import au.com.dortelio.ui.updateprogram.UpdateProgramViewModel
import kotlinx.coroutines.launch

/**
 * Runs on viewModelScope, so the request is dropped if the view model is cleared. Null arguments
 * are passed straight into the JSON body.
 */
fun UpdateProgramViewModel.submitUpdateProgram(
    userId: String?,
    token: String?,
    centreId: String?,
    programId: String?,
    evaluation: String?,
    reflection: String?
) {
    viewModelScope.launch {
        // The enabled event is emitted before the request is built, so observers see the busy
        // state first.
        mutableEvents.emit(
            OptionalParams(
                isEnabled = true
            )
        )
        val jsonBodyObj = api.buildJsonBody()
        jsonBodyObj.addProperty("UserId", userId)
        jsonBodyObj.addProperty("Token", token)
        jsonBodyObj.addProperty("CentreId", centreId)
        jsonBodyObj.addProperty("ProgramId", programId)
        jsonBodyObj.addProperty("Evaluation", evaluation)
        // Reflection is added last, and jsonBodyObj is passed twice, as both the target and the
        // wrapped object.
        val requestBody = JsonHelper.addPropertyAndWrap(
            jsonBodyObj, "Reflection", reflection, "curriculum", jsonBodyObj
        )
        val apiService = api.apiService
        val response = apiService.safeApiCall { apiService.updateProgram(requestBody) }
        // The wrapped result goes back through the same events flow.
        emitResult(mutableEvents, response)
    }
}
