/*
 * Forwards a load state value to the view model's mutable load state through emitValue.
 */
package app.roster

import au.com.dortelio.ui.roster.RosterViewModel
import base.emitValue
import app.result.OptionalParams

internal suspend fun EmitFlowQCoroutine(loadStateResult: OptionalParams?, outerThis: RosterViewModel) {
    outerThis.emitValue(outerThis.mutableLoadState, loadStateResult)
}
