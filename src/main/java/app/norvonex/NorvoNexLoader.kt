/*
 * Serves as a suspending callback that passes each caller input to mapResult, with the view
 * model's loading value as target.
 */
package app.norvonex

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.norvonex.ResponsiveViewModel
import kotlin.coroutines.Continuation

class NorvoNexLoader(private val viewModel: ResponsiveViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(input: OptionalParams) = viewModel.mapResult(viewModel.loading, input)
}
