package app.diary.ui

import app.ui.base.emitResult
import app.result.ApiResult
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel
import kotlin.coroutines.Continuation

/**
 * Passes each load result to the view model's mutableUiState through emitResult.
 */
class StaffDiaryLoadCoroutine(
    val viewModel: StaffDiaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ApiResult) -> Unit {
    override suspend fun invoke(result: ApiResult) {
        emitResult(viewModel, viewModel.mutableUiState, result)
    }
}
