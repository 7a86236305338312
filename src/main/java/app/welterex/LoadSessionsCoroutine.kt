/*
 * Extension on the re-enrolment view model that forwards its optional parameters to mapResult for
 * sessions.
 */
package app.welterex

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.reenrolments.WelteRexViewModel

suspend fun WelteRexViewModel.loadSessions(
    params: OptionalParams
) {
    // Session results go to mutableEffects.
    mapResult(mutableEffects, params)
}
