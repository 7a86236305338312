package app.notifications

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.notifications.NotificationsViewModel

internal suspend fun handleNotificationResult(
    viewModel: NotificationsViewModel, state: OptionalParams
) {
    // Routes the result into the mutable notifications flow that the fragment observes.
    viewModel.mapResult(
        viewModel.mutableNotifications, state
    )
}
