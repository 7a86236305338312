package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Forwards the result to toastChannel, not the event channel used by the sibling collector.
 */
internal suspend fun PublicModeHomeViewModel.collectPublicModeHome(value: OptionalParams) {
    mapResult(toastChannel, value)
}
