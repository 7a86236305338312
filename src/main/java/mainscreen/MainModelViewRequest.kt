package mainscreen

import au.com.dortelio.ui.main.MainModelView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block MainModelView.fetchUserData launches in the view model's scope. The four identifiers
 * are passed to fetchMainData unchanged and in this order.
 */
class MainModelViewRequest(
    private val view: MainModelView,
    private val token: String?,
    private val centreId: String?,
    private val programId: String?,
    private val userId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mainModelViewRequest(view, centreId.orEmpty(), userId.orEmpty(), token.orEmpty(), programId.orEmpty())
    }
}

suspend fun mainModelViewRequest(view: MainModelView, centreId: String, userId: String, token: String, programId: String) {
    view.launcher.fetchMainData(centreId, userId, token, programId)
}
