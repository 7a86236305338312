package app.diary.ui

import app.ui.base.emitResult
import app.result.ApiResult
import au.com.dortelio.ui.staffcommunications.diary.StaffDiaryViewModel

/**
 * Same as the load coroutine, but results go to mutableEvents instead.
 */
class StaffDiaryRefreshCoroutine(val viewModel: StaffDiaryViewModel) : suspend (ApiResult) -> Unit {
    override suspend fun invoke(result: ApiResult) {
        emitResult(viewModel, viewModel.mutableEvents, result)
    }
}
