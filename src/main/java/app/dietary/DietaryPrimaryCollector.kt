/*
 * Passes each OptionalParams value it receives to the view model's mapResult, targeting
 * mutableState. The completion argument is accepted but never stored or used.
 */
package app.dietary

import app.result.OptionalParams
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel
import app.ui.base.mapResult
import kotlin.coroutines.Continuation

class DietaryPrimaryCollector(
    private val viewModel: DietaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {

    override suspend operator fun invoke(input: OptionalParams) {

        viewModel.mapResult(viewModel.mutableState, input)
    }
}
