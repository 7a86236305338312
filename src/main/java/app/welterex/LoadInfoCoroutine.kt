/*
 * Extension on the re-enrolment view model that passes its optional parameters to mapResult.
 */
package app.welterex

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.reenrolments.WelteRexViewModel

suspend fun WelteRexViewModel.loadInfo(
    params: OptionalParams
) {
    // Info results go to mutableEvents.
    mapResult(mutableEvents, params)
}
