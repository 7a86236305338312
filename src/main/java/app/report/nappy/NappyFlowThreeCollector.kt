package app.report.nappy

import app.result.OptionalParams
import app.ui.base.collectImpl
import au.com.dortelio.ui.report.nappychanges.NappyViewModel
import kotlin.coroutines.Continuation

/**
 * Targets refreshTrigger, not mutableState, so values reach refreshTriggerFlow observers.
 */
internal suspend fun NappyViewModel.collectNappyFlowThree(value: OptionalParams) {
    collectImpl(refreshTrigger, value)
}

/**
 * collectNappyFlowThree as the collector Java hands the flow of a nappy change update; the
 * continuation is unused.
 */
class NappyFlowThreeCollector(
    private val viewModel: NappyViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = viewModel.collectNappyFlowThree(value)
}
