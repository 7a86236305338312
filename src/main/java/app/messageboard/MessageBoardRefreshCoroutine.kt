/*
 * A refresh reuses the load path, so its result also waits until mutableMessages has a subscriber.
 */
package app.messageboard

import app.result.OptionalParams
import au.com.dortelio.ui.messageboard.list.MessageListViewModel

suspend fun MessageListViewModel.MessageBoardRefreshCoroutine(
    input: OptionalParams
) {
    MessageBoardLoadCoroutine(input)
}
