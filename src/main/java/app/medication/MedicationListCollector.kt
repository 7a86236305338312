package app.medication

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.medicationlist.MedicationListViewModel

/**
 * Feeds each emitted result into mutableEvents via mapResult on the view model.
 */
class MedicationListCollector(private val viewModel: MedicationListViewModel) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableEvents, value)
    }
}
