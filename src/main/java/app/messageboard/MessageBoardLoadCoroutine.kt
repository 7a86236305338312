package app.messageboard

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.messageboard.list.MessageListViewModel
import kotlinx.coroutines.flow.first

/**
 * Hands the load result to mapResult, which publishes it on mutableMessages once the screen
 * observes it: the messages keep nothing for a later observer, and an answer that came back
 * while the screen was still being created was lost.
 */
suspend fun MessageListViewModel.MessageBoardLoadCoroutine(
    input: OptionalParams
) {
    mutableMessages.subscriptionCount.first { it != 0 }
    mapResult(mutableMessages, input)
}
