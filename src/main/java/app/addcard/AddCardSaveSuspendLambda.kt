/*
 * Passes each OptionalParams value it receives to mapResult, together with its view model and that
 * model's mutableLoading; one instance serves one view model.
 */
package app.addcard

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.board.addcard.AddCardViewModel

class AddCardSaveSuspendLambda(
    private val viewModel: AddCardViewModel,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        mapResult(
            this@AddCardSaveSuspendLambda.viewModel,
            this@AddCardSaveSuspendLambda.viewModel.mutableLoading,
            value,
        )
    }
}
