package app.branotor

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.branotor.list.BranoTorViewModel
import kotlin.coroutines.Continuation

class BranoTorLoader(private val viewModel: BranoTorViewModel, continuation: Continuation<*>?) :
    suspend (OptionalParams) -> Unit {
    /**
     * Hands the given input to mapResult with the developmental summary list state as its
     * target.
     */
    override suspend fun invoke(input: OptionalParams) = viewModel.mapResult(viewModel.mutableState, input)
}
