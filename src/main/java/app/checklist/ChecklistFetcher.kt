/*
 * Suspends while mapResult on ChecklistViewModel runs with params, sending the outcome to
 * mutableEvents instead of the UI state.
 */
package app.checklist

import app.ui.base.mapResult
import au.com.dortelio.ui.checklist.ChecklistViewModel
import app.result.OptionalParams

internal suspend fun checklistFetcher(viewModel: ChecklistViewModel, params: OptionalParams?) {
    viewModel.mapResult(
        state = viewModel.mutableEvents,
        params = params,
    )
}
