package app.medication

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.medicationlist.MedicationListViewModel

/**
 * Feeds each emitted result into mutableEvents via mapResult on the view model.
 */
class MedicationListCollector(private val viewModel: MedicationListViewModel) {
    suspend operator fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.mutableEvents, value)
    }
}
