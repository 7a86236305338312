/*
 * Hands each OptionalParams value to mapResult with the bound view model and its mutableLoading,
 * the same target the save lambda uses.
 */
package app.addcard

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.board.addcard.AddCardViewModel

class AddCardStatusSuspendLambda(
    private val viewModel: AddCardViewModel,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        mapResult(
            this@AddCardStatusSuspendLambda.viewModel,
            this@AddCardStatusSuspendLambda.viewModel.mutableLoading,
            value,
        )
    }
}
