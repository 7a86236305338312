/*
 * Works like the primary collector, except that each OptionalParams value it receives is passed to
 * mapResult targeting the view model's mutableEvents rather than its state.
 */
package app.dietary

import app.result.OptionalParams
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel
import app.ui.base.mapResult
import kotlin.coroutines.Continuation

class DietarySecondaryCollector(
    private val viewModel: DietaryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {

    override suspend operator fun invoke(input: OptionalParams) {

        viewModel.mapResult(viewModel.mutableEvents, input)
    }
}
