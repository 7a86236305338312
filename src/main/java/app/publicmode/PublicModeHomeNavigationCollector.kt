/*
 * Forwards each OptionalParams value to mapResult with the view model's mutableNavigationFlow; it
 * implements the suspend function type so it can be passed as a collector, and ignores completion.
 */
package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel
import kotlin.coroutines.Continuation

class PublicModeHomeNavigationCollector(
	private val model: PublicModeHomeViewModel,
	@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
	override suspend operator fun invoke(value: OptionalParams) {
		model.mapResult(model.mutableNavigationFlow, value)
	}
}
