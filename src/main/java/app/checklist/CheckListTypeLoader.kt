/*
 * Suspends while mapResult on CheckListTypeViewModel runs with params and writes its outcome into
 * mutableUiState.
 */
package app.checklist

import app.ui.base.mapResult
import au.com.dortelio.ui.checklist.CheckListTypeViewModel
import app.result.OptionalParams

internal suspend fun checkListTypeLoader(viewModel: CheckListTypeViewModel, params: OptionalParams?) {
    viewModel.mapResult(
        state = viewModel.mutableUiState,
        params = params
    )
}
