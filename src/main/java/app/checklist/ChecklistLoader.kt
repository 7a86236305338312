/*
 * Suspends while mapResult fills ChecklistViewModel's mutableUiState from params, then pushes the
 * loaded model's checklist into checklistItems.
 */
package app.checklist

import app.ui.base.mapResult
import au.com.dortelio.domain.model.CheckListModel
import au.com.dortelio.ui.checklist.ChecklistViewModel
import app.result.ObjectParams
import app.result.OptionalParams
import flow.MutableStateHolder

internal suspend fun checklistLoader(viewModel: ChecklistViewModel, params: OptionalParams?) {
    viewModel.mapResult(
        state = viewModel.mutableUiState,
        params = params
    )
    // The loaded checklist's rows are the screen's items.
    ((params as? ObjectParams)?.optionalValue as? CheckListModel)?.let {
        // Skipped when params is null, is not ObjectParams, or holds no CheckListModel. The cast
        // lets emit accept the checklist whatever element type the holder declares.
        @Suppress("UNCHECKED_CAST")
        (viewModel.checklistItems as MutableStateHolder<Any?>).emit(it.checklist)
    }
}
