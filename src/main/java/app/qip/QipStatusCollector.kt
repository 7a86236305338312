/*
 * Works as a suspend callback that feeds each OptionalParams value into the view model's
 * mediaState via mapResult.
 */
package app.qip

import app.ui.base.mapResult
import app.result.OptionalParams
import au.com.dortelio.ui.qip.QIPViewModel

class QipStatusCollector(private val viewModel: QIPViewModel) : suspend (OptionalParams) -> Unit {
    override suspend operator fun invoke(value: OptionalParams) {
        viewModel.mapResult(viewModel.mediaState, value)
    }
}
