/*
 * Wraps a FetchChecklists request in ApiCallFlow and collects it in the view model's scope, so
 * loading stops when the view model is cleared.
 */
package app.checklist

import androidx.lifecycle.viewModelScope
import app.result.OptionalParams
import app.sync.FetchChecklists
import au.com.dortelio.ui.checklist.CheckListTypeViewModel
import flow.ApiCallFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * Loads the signed-in user's checklist types for the day date (yyyy-MM-dd); each result goes to
 * the type screen's state through checkListTypeLoader.
 */
fun CheckListTypeViewModel.fetchItems(date: String) {
    // The centre, user and token are read from UserSession each time this is called, not when the
    // view model is created.
    ApiCallFlow(
        FetchChecklists(repository, UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken(), date, null)
    )
        .onEach { checkListTypeLoader(this, it as OptionalParams?) }
        .launchIn(viewModelScope)
}
