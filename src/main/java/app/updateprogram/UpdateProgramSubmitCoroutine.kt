/*
 * Submits a program update. Inside the view model's scope it emits an OptionalParams(true) event,
 * builds a JSON body from six nullable values, sends it through safeApiCall, then emits the
 * response on the same events flow. UpdateProgramSubmitCoroutine wraps that call as a suspend
 * block.
 */
package app.updateprogram

import androidx.lifecycle.viewModelScope
import app.json.JsonHelper
import app.model.OptionalParams
import app.ui.base.emitResult
import au.com.dortelio.ui.updateprogram.UpdateProgramViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

fun UpdateProgramViewModel.submitUpdateProgram(
    userId: String?,
    token: String?,
    centreId: String?,
    programId: String?,
    evaluation: String?,
    reflection: String?
) {
    viewModelScope.launch {
        // This event is emitted before the body is built and before the request starts.
        mutableEvents.emit(OptionalParams(true))
        val jsonBodyObj = api.buildJsonBody()
        jsonBodyObj.addProperty("UserId", userId)
        jsonBodyObj.addProperty("Token", token)
        jsonBodyObj.addProperty("CentreId", centreId)
        jsonBodyObj.addProperty("ProgramId", programId)
        jsonBodyObj.addProperty("Evaluation", evaluation)
        // Reflection goes through JsonHelper with the "curriculum" label, with the same object as
        // both source and target.
        val requestBody = JsonHelper.addPropertyAndWrap(
            jsonBodyObj, "Reflection", reflection, "curriculum", jsonBodyObj
        )
        val apiService = api.apiService
        val response = apiService.safeApiCall { apiService.updateProgram(requestBody) }
        emitResult(this@submitUpdateProgram, mutableEvents, response)
    }
}

/**
 * The block UpdateProgramActivity launches in the view model's scope; the six values go to
 * submitUpdateProgram in the order given.
 */
class UpdateProgramSubmitCoroutine(
    private val viewModel: UpdateProgramViewModel,
    private val userId: String?,
    private val token: String?,
    private val centreId: String?,
    private val programId: String?,
    private val evaluation: String?,
    private val reflection: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored: submitUpdateProgram launches its own coroutine in
     * viewModelScope, so this returns without waiting for the request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitUpdateProgram(userId, token, centreId, programId, evaluation, reflection)
    }
}
