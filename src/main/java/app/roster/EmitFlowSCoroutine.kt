package app.roster

import au.com.dortelio.ui.roster.RosterViewModel
import base.emitValue
import app.result.OptionalParams

/**
 * Forwards the value unchanged to the refresh event flow, including null.
 */
internal suspend fun EmitFlowSCoroutine(refreshEventResult: OptionalParams?, outerThis: RosterViewModel) {
    outerThis.emitValue(outerThis.mutableRefreshEvents, refreshEventResult)
}
