package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeViewModel

/**
 * Routes every result for this view model through its single channel.
 */
internal suspend fun PublicModeViewModel.collectPublicMode(value: OptionalParams) {
    mapResult(channel, value)
}
