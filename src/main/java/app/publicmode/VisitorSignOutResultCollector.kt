/*
 * Passes each received OptionalParams value to mapResult together with the view model's
 * pendingSignOutResult holder.
 */
package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.VisitorSignOutViewModel

class VisitorSignOutResultCollector(private val model: VisitorSignOutViewModel) {
	suspend operator fun invoke(value: OptionalParams) {
		model.mapResult(model.pendingSignOutResult, value)
	}
}
