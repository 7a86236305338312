/*
 * Works as a suspend callback that feeds each OptionalParams value into the view model's qaState
 * via mapResult.
 */
package app.qip

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.qip.QIPViewModel
import kotlin.coroutines.Continuation

class QipItemCollector(
    private val viewModel: QIPViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    override suspend operator fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.qaState, value)
    }
}
