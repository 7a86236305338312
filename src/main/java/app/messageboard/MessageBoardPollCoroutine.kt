package app.messageboard

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.messageboard.list.MessageListViewModel

suspend fun MessageListViewModel.MessageBoardPollCoroutine(
    input: OptionalParams
) {
    // Like load and refresh, a poll result is mapped onto mutableMessages.
    mapResult(mutableMessages, input)
}
