/*
 * Hands each result of the notifications request to the view model's mapResult together with
 * mutableNotifications, and HandleNotificationResultJob is that step as a suspend function value.
 */
package app.notifications

import app.result.OptionalParams
import kotlin.coroutines.Continuation
import app.ui.base.mapResult
import au.com.dortelio.ui.notifications.NotificationsViewModel

internal suspend fun handleNotificationResult(
    viewModel: NotificationsViewModel, state: OptionalParams
) {
    viewModel.mapResult(
        viewModel.mutableNotifications, state
    )
}

/** Runs handleNotificationResult for each result of the notifications request. */
class HandleNotificationResultJob(
    private val viewModel: NotificationsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (OptionalParams) -> Unit {
    /**
     * The constructor's continuation is ignored, and each call just delegates with the stored view
     * model.
     */
    override suspend fun invoke(value: OptionalParams) {
        handleNotificationResult(viewModel, value)
    }
}
