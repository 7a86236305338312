/*
 * Publishes the notification list from a GetNotificationsResult to the activity's navigationState.
 * The class captures the activity and the result so that a launch can run it with only a scope.
 */
package mainscreen

import au.com.dortelio.ui.main.MainActivity
import app.notifications.GetNotificationsResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun mainActivityListUpdater(activity: MainActivity, data: GetNotificationsResult?) {
    // A null result emits null rather than being skipped.
    activity.navigationState.emit(data?.notifications)
}

/** The block MainResultObserver launches in the activity's scope (mainActivityListUpdater). */
class MainActivityListUpdater(
    private val activity: MainActivity,
    private val data: GetNotificationsResult?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mainActivityListUpdater(activity, data)
}
