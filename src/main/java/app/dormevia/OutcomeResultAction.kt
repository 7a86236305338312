/*
 * Collector that forwards each outcome result, with the view model's mutableTags, to mapResult.
 * The continuation is accepted only to fit the constructor shape and is not kept.
 */
package app.dormevia

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.dormevia.DormeViaViewModel
import kotlin.coroutines.Continuation

/**
 * Collects the outcome list request's results into the view model's tags, where the screen's other
 * outcome lists (KBC, pillars, goals) go too.
 */
class OutcomeResultAction(
    private val viewModel: DormeViaViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    /**
     * The value is forwarded unchanged; mapResult decides how it lands in mutableTags.
     */
    override suspend fun invoke(value: OptionalParams) = viewModel.mapResult(viewModel.mutableTags, value)
}
