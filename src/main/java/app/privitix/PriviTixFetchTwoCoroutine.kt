/*
 * Adapts mapResult to a suspend (OptionalParams) -> Unit, so each OptionalParams passed in is
 * mapped into the view model's mutableRooms.
 */
package app.privitix

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.privitix.PriviTixViewModel
import kotlin.coroutines.Continuation

class PriviTixFetchTwoCoroutine(private val viewModel: PriviTixViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    override suspend fun invoke(optionalParams: OptionalParams) {
        viewModel.mapResult(viewModel.mutableRooms, optionalParams)
    }
}
