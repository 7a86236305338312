/*
 * Accepts any value, not only OptionalParams, and keeps no state between calls. Each invocation
 * hands the view model, its commentEvents and the item to mapResult, and the continuation argument
 * is dropped.
 */
package comments

import app.ui.base.mapResult
import au.com.dortelio.ui.view.messageview.MessageViewModel
import kotlin.coroutines.Continuation

/**
 * The onEach action of a message's comment send: each result goes into the view model's
 * commentEvents through the shared mapResult.
 */
class CommentCollector(
    private val viewModel: MessageViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(item: Any?) {
        mapResult(viewModel, viewModel.commentEvents, item)
    }
}
