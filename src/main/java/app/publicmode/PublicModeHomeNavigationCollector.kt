package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel

/**
 * Forwards each emitted value into the home view model's navigation channel through mapResult.
 */
class PublicModeHomeNavigationCollector(private val model: PublicModeHomeViewModel) {
	suspend operator fun invoke(value: OptionalParams) {
		model.mapResult(model.mutableNavigationFlow, value)
	}
}
