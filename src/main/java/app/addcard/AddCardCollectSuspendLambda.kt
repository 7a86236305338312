package app.addcard

import app.ui.base.mapResult
import au.com.dortelio.ui.board.addcard.AddCardViewModel

/**
 * Results of the card's delete and of its update with media go to mutableNavigation, so a
 * success closes the screen.
 */
class AddCardCollectSuspendLambda(
    private val viewModel: AddCardViewModel,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        mapResult(
            this@AddCardCollectSuspendLambda.viewModel,
            this@AddCardCollectSuspendLambda.viewModel.mutableNavigation,
            value,
        )
    }
}
