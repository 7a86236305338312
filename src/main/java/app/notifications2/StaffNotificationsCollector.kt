package app.notifications2

import app.result.OptionalParams
import au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel

@Suppress("unused")
class StaffNotificationsCollector(private val viewModel: StaffNotificationViewModel) {
    /**
     * Maps the given result into notificationsState.
     */
    suspend operator fun invoke(it: OptionalParams<*>) {
        viewModel.mapResult(viewModel.notificationsState, it)
    }
}
