package app.messageboard

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.messageboard.list.MessageListViewModel

/**
 * Hands the load result to mapResult, which publishes it on mutableMessages.
 */
suspend fun MessageListViewModel.MessageBoardLoadCoroutine(
    input: OptionalParams
) {
    mapResult(mutableMessages, input)
}
