package app.injection

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.messageboard.add.AddMessageViewModel

/**
 * Suspends while the add-message view model maps its send state with the given optional params.
 */
internal suspend fun collectAddMessage(
    viewModel: AddMessageViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.mutableSendState, optionalParams)
}
