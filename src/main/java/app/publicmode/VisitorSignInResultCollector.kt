/*
 * Passes each received OptionalParams value to mapResult together with the view model's
 * pendingSignInResult holder.
 */
package app.publicmode

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.VisitorSignInViewModel

class VisitorSignInResultCollector(private val model: VisitorSignInViewModel) {
	suspend operator fun invoke(value: OptionalParams) {
		model.mapResult(model.pendingSignInResult, value)
	}
}
