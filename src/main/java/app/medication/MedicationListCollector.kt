package app.medication

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.medicationlist.MedicationListViewModel
import kotlinx.coroutines.flow.first

/**
 * Feeds each emitted result into mutableEvents via mapResult on the view model, once the screen
 * observes them: the events keep nothing for a later observer.
 */
class MedicationListCollector(private val viewModel: MedicationListViewModel) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        viewModel.mutableEvents.subscriptionCount.first { it != 0 }
        viewModel.mapResult(viewModel.mutableEvents, value)
    }
}
