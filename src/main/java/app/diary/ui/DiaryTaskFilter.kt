/*
 * On the task screen keeps only the "task" entries, otherwise keeps everything else, then passes
 * the list to DiaryListRefreshContinuation on Main.
 */
package app.diary.ui

import au.com.dortelio.domain.model.DiaryModel
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StaffDiaryFragment.filterTasks(list: List<DiaryModel>) {
    val filtered = mutableListOf<DiaryModel>()
    list.forEach {
        // Locale.US keeps the comparison independent of the device locale.
        val isTask = it.type.lowercase(Locale.US) == "task"
        if (isTaskScreen) {
            if (isTask) filtered.add(it)
        } else {
            if (isTask) return@forEach
            filtered.add(it)
        }
    }
    withContext(Dispatchers.Main) { DiaryListRefreshContinuation(this@filterTasks, filtered, null).invoke(this, null) }
}
