/*
 * Extension functions that start form loads on a view model. Each reads the centre, user and token
 * from UserSession when called, and collects the resulting Flow in viewModelScope. The flow is
 * therefore cancelled when the view model is cleared.
 */
package app.forms

import androidx.lifecycle.viewModelScope
import app.result.ResultParams
import app.ui.base.mapResult
import au.com.dortelio.ui.forms.details.FormDetailsViewModel
import au.com.dortelio.ui.forms.list.FormListViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/**
 * Loads the form programDetailId for the signed-in user; each result goes to the screen's fields
 * through formDetailsStateCollector.
 */
fun FormDetailsViewModel.loadFormDetails(programDetailId: String) {
    // Session values are read once, at call time. Each emission is cast to ResultParams, so any
    // other type throws inside the flow.
    formDetails.fetchByDate(
        UserSession.getCentreId(),
        UserSession.getUserId(),
        UserSession.getToken(),
        programDetailId
    )
        .onEach { formDetailsStateCollector(it as ResultParams) }
        .launchIn(viewModelScope)
}

/** Loads the centre's forms for the signed-in user; each result goes to the list screen's state. */
fun FormListViewModel.loadForms() {
    // This request takes only the session values, and each emission goes to mutableState through
    // mapResult.
    repository.requestByType(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken())
        .onEach { mapResult(mutableState, it) }
        .launchIn(viewModelScope)
}
