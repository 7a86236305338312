package app.checklist

import androidx.lifecycle.viewModelScope
import app.result.OptionalParams
import app.sync.GetChecklist
import au.com.dortelio.ui.checklist.ChecklistViewModel
import flow.ApiCallFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * Loads the checklist checkId of the given day for the signed-in user; each result goes to the
 * screen's state through checklistLoader.
 */
fun ChecklistViewModel.getCheckListItem(checkId: String, date: String) {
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
