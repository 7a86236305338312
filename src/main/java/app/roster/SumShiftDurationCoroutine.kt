package app.roster

import au.com.dortelio.domain.model.HomePopupModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.ui.roster.RosterViewModel
import app.model.UiState
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal suspend fun SumShiftDurationCoroutine(rosters: List<RosterModel>, viewModel: RosterViewModel) {
    // Times are parsed as hours and minutes. An end before the start, such as
    // 22:00 to 06:00, is taken to fall on the next day.
    val formatter: DateFormat = SimpleDateFormat("HH:mm", Locale.US)
    var durationSum = 0L
    for (model1 in rosters) {
        for (model2 in model1.childList) {
            // Study sessions do not count towards the shift duration
            if (model2 is HomePopupModel && !cq.k_2.a0(model2.roomName, "programming/study", true)) {
                // An entry whose time fails to parse is skipped, and the rest still count.
                try {
                    val date = formatter.parse(model2.start)
                    val dateEnd = formatter.parse(model2.end)
                    // Duration is in milliseconds. For example, 09:00 to 17:30 adds 30,600,000.
                    durationSum += (dateEnd!!.time - date!!.time + 86_400_000L) % 86_400_000L
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        }
    }
    viewModel.mutableScrollEvents.emit(UiState(false, false, null, null, durationSum, 15))
}
