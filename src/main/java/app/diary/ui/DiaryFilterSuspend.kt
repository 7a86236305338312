/*
 * Narrows the fragment's diary list to the entries matching a menu item id, then hands the result
 * to DiaryListUpdateContinuation on the main thread. The my-tasks id keeps unassigned entries and
 * entries whose staffIds contain the current user. The type ids compare the lowercased type with a
 * fixed label, and any other id keeps everything.
 */
package app.diary.ui

import app.resources2.ViewIds
import session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// StaffDiaryFragment.filterDiaries
suspend fun StaffDiaryFragment.filterDiaries(id: Int) {
    // A null diaryList gives a null result, which is still passed on.
    val filtered = diaryList?.filter { d ->
        when (id) {
            ViewIds.item_my_tasks -> d.staffIds.isNullOrEmpty() || d.staffIds?.contains(UserSession.currentUserId()) == true
            else -> {
                val t = d.type.lowercase()
                when (id) {
                    ViewIds.item_diary_event -> t == "event"
                    ViewIds.item_diary_meeting -> t == "meeting"
                    ViewIds.item_diary_tour -> t == "centre tour"
                    ViewIds.item_diary_birthday -> t == "birthday"
                    ViewIds.item_diary_reminder -> t == "follow up"
                    ViewIds.item_diary_leave -> t == "al"
                    ViewIds.item_diary_admin -> t == "admin"
                    else -> true
                }
            }
        }
    }
    // The filtering runs on the caller's dispatcher, and the list update is switched to Main.
    withContext(Dispatchers.Main) { DiaryListUpdateContinuation(this@filterDiaries, filtered, null).invoke(this, null) }
}
