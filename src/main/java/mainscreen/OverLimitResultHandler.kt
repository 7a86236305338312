/*
 * A suspend function object for a flow's onEach: each value goes through mapResult into
 * viewModel.mutableUser. The continuation parameter is accepted and not kept.
 */
package mainscreen

import app.ui.base.mapResult
import au.com.dortelio.ui.main.MainModelView
import kotlin.coroutines.Continuation

/**
 * The onEach action of the post-limit check: each result goes through mapResult into the view
 * model's user flow, whose observer opens the upload screen or shows the limit dialog.
 */
class OverLimitResultHandler(
    private val viewModel: MainModelView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        mapResult(viewModel, viewModel.mutableUser, value)
    }
}
