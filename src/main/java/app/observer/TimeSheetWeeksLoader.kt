package app.observer

import app.model.ViewState
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar
import java.util.Date

suspend fun CoroutineScope.TIME_SHEETS(viewModel: MyWeeklyTimeSheetsViewModel) {
    val outState = viewModel.mutableWeeks
    // Loading is signalled before the list is built, so observers see it first.
    outState.emit(ViewState(true))
    // Mondays of the last 370 days followed by those of the next 60 days;
    // the index points at the Monday of the current week.
    val list = arrayListOf<Date>()
    val date = Calendar.getInstance()
    date.firstDayOfWeek = Calendar.MONDAY
    date.add(Calendar.DATE, -370)
    var currentWeekIndex = 0
    // After 370 single-day steps the calendar is back on today, so this loop counts every Monday
    // up to and including today.
    for (i in 1..370) {
        date.add(Calendar.DATE, 1)
        if (date.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            list.add(date.time)
            currentWeekIndex++
        }
    }
    // Starts from tomorrow, so today is never added twice.
    for (i in 1..60) {
        date.add(Calendar.DATE, 1)
        if (date.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            list.add(date.time)
        }
    }
    // Minus one turns the count into an index. If three Mondays fall up to today, the index is 2,
    // the latest Monday on or before today.
    outState.emit(ViewState(false, false, null, null, InitDateRangeResult(currentWeekIndex - 1, list), 15))
}
