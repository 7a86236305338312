package app.diary.ui

import app.ui.base.emitResult
import app.result.ApiResult
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel

/**
 * Passes each load result to the view model's loadResult through emitResult.
 */
class StaffDiaryLoadCoroutine(val viewModel: StaffDiaryViewModel) : suspend (ApiResult) -> Unit {
    override suspend fun invoke(result: ApiResult) {
        emitResult(viewModel, viewModel.loadResult, result)
    }
}
