/*
 * Loads and sends back one checklist for the view model. getCheckListItem collects an ApiCallFlow
 * around GetChecklist, and submitChecklist wraps app.sync's submitChecklist in a flow. Every
 * emitted value is cast to OptionalParams and passed, with the view model, to checklistLoader or
 * checklistFetcher.
 */
package app.checklist

import androidx.lifecycle.viewModelScope
import app.result.OptionalParams
import app.sync.GetChecklist
import au.com.dortelio.ui.checklist.ChecklistViewModel
import flow.ApiCallFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession
import app.sync.submitChecklist
import au.com.dortelio.domain.model.CheckListModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the checklist checkId of the given day for the signed-in user; each result goes to the
 * screen's state through checklistLoader.
 */
fun ChecklistViewModel.getCheckListItem(checkId: String, date: String) {
    // Collected in viewModelScope, so a load still running when the view model is cleared is
    // cancelled.
    ApiCallFlow(
        GetChecklist(
            staffRepository,
            UserSession.getCentreId(),
            checkId,
            UserSession.getUserId(),
            UserSession.getToken(),
            date,
            null
        )
    )
        .onEach { checklistLoader(this, it as OptionalParams?) }
        .launchIn(viewModelScope)
}

/**
 * Sends the checklist checkListId with the rows items for the signed-in user: a pause saves it,
 * anything else signs it off, and status is the cannot-complete reason. The signatures drawn on
 * the loaded rows are uploaded first; each result goes to the screen's events through
 * checklistFetcher.
 */
fun ChecklistViewModel.submitChecklist(
    checkListId: String,
    loadedItems: List<CheckListModel>?,
    items: List<CheckListModel>,
    status: String?,
    isPause: Boolean,
) {
    // The flow body runs only when it is collected. flowOn moves it to the IO dispatcher, while
    // checklistFetcher runs on the dispatcher of whichever scope launches the flow.
    flow<Any> {
        // The rows as first loaded are sent when they exist, otherwise the current rows.
        // checkListId is passed twice, and the last argument is true only for a sign-off.
        submitChecklist(
            null,
            checklistRepository,
            checkListId,
            loadedItems ?: items,
            UserSession.getCentreId(),
            UserSession.getUserId(),
            UserSession.getToken(),
            UserSession.getStaffName(),
            checkListId,
            status,
            !isPause,
        )
    }
        .flowOn(Dispatchers.IO)
        .onEach { checklistFetcher(this, it as OptionalParams?) }
        // A pause save runs as the screen is left, which clears the view model and ends its scope.
        .launchIn(if (isPause) CoroutineScope(Dispatchers.IO) else viewModelScope)
}
