package app.addcard

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.board.addcard.AddCardViewModel

/**
 * Results of the board fetch go to mutableNavigation, so a successful load can move the screen
 * onward.
 */
class AddCardCollectSuspendLambda(
    private val viewModel: AddCardViewModel,
) : suspend (OptionalParams) -> Unit {
    override suspend fun invoke(value: OptionalParams) {
        mapResult(
            this@AddCardCollectSuspendLambda.viewModel,
            this@AddCardCollectSuspendLambda.viewModel.mutableNavigation,
            value,
        )
    }
}
