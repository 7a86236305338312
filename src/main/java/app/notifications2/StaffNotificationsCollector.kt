/*
 * Gives the staff notification view model a suspend operator, so the object can be called like a
 * function that takes OptionalParams.
 */
package app.notifications2

import app.result.OptionalParams
import app.ui.base.mapResult
import au.com.dortelio.ui.notificationstaff.StaffNotificationViewModel

@Suppress("unused")
class StaffNotificationsCollector(private val viewModel: StaffNotificationViewModel) {
    /**
     * Maps the given result into mutableStaffNotifications.
     */
    suspend operator fun invoke(it: OptionalParams) {
        viewModel.mapResult(viewModel.mutableStaffNotifications, it)
    }
}
