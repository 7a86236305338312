/*
 * Forwards a filter state value to the view model's mutable filter state through emitValue.
 */
package app.roster

import au.com.dortelio.ui.roster.RosterViewModel
import base.emitValue
import app.result.OptionalParams

internal suspend fun EmitFlowKCoroutine(value: OptionalParams?, outerThis: RosterViewModel) {
    outerThis.emitValue(outerThis.mutableFilterState, value)
}
