package app.dietary

import app.result.OptionalParams
import au.com.dortelio.ui.dietaryrequirement.DietaryViewModel
import app.ui.base.mapResult

class DietarySecondaryCollector(
    private val viewModel: DietaryViewModel
) {

    /**
     * Routes the result into mutableEvents rather than mutableState, unlike
     * DietaryPrimaryCollector.
     */
    suspend operator fun invoke(input: OptionalParams) {

        viewModel.mapResult(viewModel.mutableEvents, input)
    }
}
