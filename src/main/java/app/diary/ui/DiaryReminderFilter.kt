/*
 * Keeps the uncompleted entries that are unassigned or assigned to the current user, and passes
 * them on the main thread to DiaryCountContinuation. DiaryReminderFilter wraps that call as a
 * suspend block taking a scope.
 */
package app.diary.ui

import session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// StaffDiaryFragment.filteredReminderList
suspend fun StaffDiaryFragment.filteredReminderList() {
    val filtered = diaryList
        ?.filter {
            (it.staffIds.isNullOrEmpty() || it.staffIds?.contains(UserSession.currentUserId()) == true) && !it.isTaskCompleted
        }
    // When the result is null or empty nothing is dispatched, so the previous count stays.
    takeIf {
        filtered?.isNotEmpty() == true
    }?.let {
        withContext(Dispatchers.Main) { DiaryCountContinuation(this@filteredReminderList, filtered, null).invoke(this, null) }
    }
}

/** The block DiaryFragmentObserver launches once a task is completed: recounts the reminders. */
class DiaryReminderFilter(
    private val fragment: StaffDiaryFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.filteredReminderList()
}
