/*
 * Forwards a selection state value to the view model's mutable selection state through emitValue.
 */
package app.roster

import au.com.dortelio.ui.roster.RosterViewModel
import base.emitValue
import app.result.OptionalParams

internal suspend fun EmitFlowICoroutine(selectionStateResult: OptionalParams?, outerThis: RosterViewModel) {
    outerThis.emitValue(outerThis.mutableSelectionState, selectionStateResult)
}
