package app.listeners

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.medicationform.MedicationFormViewModel

/**
 * Publishes medication form status results into mutableState.
 */
internal suspend fun MedicationFormViewModel.collectMedicationFormStatus(item: OptionalParams) =
    mapResult(mutableState, item)
