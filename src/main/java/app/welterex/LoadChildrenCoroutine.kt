/*
 * Extension on the re-enrolment view model that hands its optional parameters to mapResult.
 */
package app.welterex

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.reenrolments.WelteRexViewModel

suspend fun WelteRexViewModel.loadChildren(
    params: OptionalParams
) {
    // Children results go to mutableState.
    mapResult(mutableState, params)
}
