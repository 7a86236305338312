/*
 * Each result of the repository flow passes through mapResult into mutableState, on whatever
 * dispatcher requestByKind's flow uses, since no flowOn is applied.
 */
package au.com.dortelio.ui.newsletter

import androidx.lifecycle.viewModelScope
import app.ui.base.mapResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import session.UserSession

/** Loads the centre's newsletters for the signed-in user into the state, in the view model's scope. */
fun NewsletterViewModel.loadAll() {
    repository.requestByKind(UserSession.getCentreId(), UserSession.getUserId(), UserSession.getToken())
        .onEach { mapResult(mutableState, it) }
        .launchIn(viewModelScope)
}
