package app.lanreza

import au.com.dortelio.ui.bottlesdetail.LanreZaViewModel
import app.ui.base.mapResult
import app.result.OptionalParams
import kotlin.coroutines.Continuation

/**
 *  Used to collect bottle status
 */
suspend fun LanreZaViewModel.collectBottleStatus(body: OptionalParams) =
    mapResult(mutableDetailState, body)

/**
 * collectBottleStatus as the collector Java hands the flow of the centre's rooms; the continuation
 * is unused.
 */
class BottleStatusCollector(
    private val viewModel: LanreZaViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) = viewModel.collectBottleStatus(value)
}
