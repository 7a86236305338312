/*
 * Sends each OptionalParams result into the add-message view model's mutableSendState through
 * mapResult, either by calling collectAddMessage directly or through AddMessageCollector.
 */
package app.injection

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.messageboard.add.AddMessageViewModel
import kotlin.coroutines.Continuation

internal suspend fun collectAddMessage(
    viewModel: AddMessageViewModel,
    optionalParams: OptionalParams
) {
    viewModel.mapResult(viewModel.mutableSendState, optionalParams)
}

/** collectAddMessage as the onEach block the add-message screen builds with its view model. */
class AddMessageCollector(
    private val viewModel: AddMessageViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    /**
     * Delegating here keeps the object and the function on one mapping path.
     */
    override suspend fun invoke(optionalParams: OptionalParams) = collectAddMessage(viewModel, optionalParams)
}
