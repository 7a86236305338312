package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Same mapping as the toast collector, but results go to the event flow instead.
 */
internal suspend fun PublicModeHomeViewModel.collectPublicModeHomeEvents(value: OptionalParams) {
    mapResult(mutableEventFlow, value)
}
