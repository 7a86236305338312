package postresult

import au.com.dortelio.ui.view.postview.PostViewModel
import kotlin.coroutines.Continuation

/** Hands each result of a post edit on to the post view model's editResult flow. */
class EditPostHandler(
    private val viewModel: PostViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.mutableEditResult.emit(value)
    }
}
