package postview.tasks

import au.com.dortelio.ui.view.postview.PostViewModel
import base.mapResult
import app.result.OptionalParams

/**
 * Maps the vote result from the given input through mapResult.
 */
suspend fun PostViewModel.PostViewLoadL(input: OptionalParams) {
    mapResult(mutableVoteResult, input)
}
