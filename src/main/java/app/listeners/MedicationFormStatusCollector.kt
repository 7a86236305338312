/*
 * Routes medication form results into mutableState through mapResult, and the collector class only
 * forwards each value to it.
 */
package app.listeners

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.medicationform.MedicationFormViewModel
import kotlin.coroutines.Continuation

internal suspend fun MedicationFormViewModel.collectMedicationFormStatus(item: OptionalParams) =
    mapResult(mutableState, item)

/** Runs collectMedicationFormStatus for each result of the chosen child's parents request. */
class MedicationFormStatusCollector(
    private val viewModel: MedicationFormViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    // Unlike MedicationFormItemCollector, which writes mutableEvents, this path updates
    // mutableState from the same OptionalParams type.
    override suspend fun invoke(value: OptionalParams) {
        viewModel.collectMedicationFormStatus(value)
    }
}
