package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Forwards the result to the toast flow, not the event flow used by the sibling collector.
 */
internal suspend fun PublicModeHomeViewModel.collectPublicModeHome(value: OptionalParams) {
    mapResult(mutableToastFlow, value)
}
