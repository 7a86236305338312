package app.listeners

import app.result.ApiResult
import app.ui.base.mapResult
import au.com.dortelio.ui.medicationform.MedicationFormViewModel

/**
 * Publishes medication form item results into mutableEvents, separate from the state stream.
 */
internal suspend fun MedicationFormViewModel.collectMedicationFormItems(item: ApiResult) =
    mapResult(mutableEvents, item)
