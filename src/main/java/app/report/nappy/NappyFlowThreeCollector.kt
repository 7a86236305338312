package app.report.nappy

import app.result.OptionalParams
import app.ui.base.collectImpl
import au.com.dortelio.ui.report.nappychanges.NappyViewModel

/**
 * Targets refreshTrigger, not mutableState, so values reach refreshTriggerFlow observers.
 */
internal suspend fun NappyViewModel.collectNappyFlowThree(value: OptionalParams) {
    collectImpl(refreshTrigger, value)
}
