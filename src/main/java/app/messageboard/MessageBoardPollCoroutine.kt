package app.messageboard

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.messageboard.list.MessageListViewModel

suspend fun MessageListViewModel.MessageBoardPollCoroutine(
    input: OptionalParams
) {
    // Unlike load and refresh, a poll result is mapped onto mutableError, not mutableMessages.
    mapResult(mutableError, input)
}
