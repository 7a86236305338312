package app.listeners

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.medicationform.MedicationFormViewModel

/**
 * Publishes medication form status results into mutableState.
 */
internal suspend fun MedicationFormViewModel.collectMedicationFormStatus(item: ApiResult) =
    mapResult(mutableState, item)
