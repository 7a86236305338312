package app.dietary

import app.result.OptionalParams
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel
import app.ui.base.mapResult

class DietaryPrimaryCollector(
    private val viewModel: DietaryViewModel
) {

    /**
     * Routes the result into mutableState, while DietarySecondaryCollector sends results to
     * mutableEvents.
     */
    suspend operator fun invoke(input: OptionalParams) {

        viewModel.mapResult(viewModel.mutableState, input)
    }
}
