/*
 * Acts as a suspending callback that hands each OptionalParams result to the view model's
 * mapResult.
 */
package app.alrilia.collect

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.alrilia.AlriLiaViewModel
import kotlin.coroutines.Continuation

class AlriLiaCollector(private val viewModel: AlriLiaViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        // Each result targets mutableState, the only state written here.
        viewModel.mapResult(viewModel.mutableState, value)
    }
}
