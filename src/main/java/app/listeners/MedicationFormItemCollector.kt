/*
 * Routes medication form results into the view model's mutableEvents flow through the shared
 * mapResult mapping, wrapped as a suspend function object.
 */
package app.listeners

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.medicationform.MedicationFormViewModel
import kotlin.coroutines.Continuation

internal suspend fun MedicationFormViewModel.collectMedicationFormItems(item: OptionalParams) =
    mapResult(mutableEvents, item)

/** Runs collectMedicationFormItems for each result of the medication form request. */
class MedicationFormItemCollector(
    private val viewModel: MedicationFormViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    // The continuation given to the constructor is never read, so each value goes straight to the
    // mapping.
    override suspend fun invoke(value: OptionalParams) {
        viewModel.collectMedicationFormItems(value)
    }
}
