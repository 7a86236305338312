package mainscreen

import au.com.dortelio.ui.main.MainActivity
import app.notifications.GetNotificationsResult

/**
 * A null result emits null, so collectors must accept a missing notification list.
 */
suspend fun mainActivityListUpdater(activity: MainActivity, data: GetNotificationsResult?) {
    activity.navigationState.emit(data?.notifications)
}
