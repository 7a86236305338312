/*
 * Passes each received OptionalParams value to mapResult together with the view model's
 * mutableMessageFlow.
 */
package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

class PublicModeHomeMessageCollector(private val model: PublicModeHomeViewModel) {
	suspend operator fun invoke(value: OptionalParams) {
		model.mapResult(model.mutableMessageFlow, value)
	}
}
