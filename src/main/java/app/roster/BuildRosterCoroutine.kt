/*
 * Builds the roster list shown after filtering and emits it on the view model's roster events as a
 * FilteredResult. When grouping by day with users present, each roster becomes a new RosterModel
 * that keeps only its week start, grouped under its title with a per-weekday list of users not yet
 * booked in it. Otherwise RosterViewModel.filterRosters builds the list. The class wraps the
 * function as a suspend lambda over a CoroutineScope.
 */
package app.roster

import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.HomePopupModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.domain.model.copy
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.ui.roster.RosterViewModel
import app.model.UiState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun BuildRosterCoroutine(
    rosters: List<RosterModel>?,
    groupByDay: Boolean,
    users: List<UserModel>?,
    viewModel: RosterViewModel,
    isExpanded: Boolean,
    filterText: String
) {
    // Stays empty when rosters is null or empty, so an empty result is still emitted.
    val arrayList = ArrayList<RosterModel>()
    if (!rosters.isNullOrEmpty()) {
        if (groupByDay && !users.isNullOrEmpty()) {
            val newMon = ArrayList<UserModel>()
            val newTue = ArrayList<UserModel>()
            val newWed = ArrayList<UserModel>()
            val newThu = ArrayList<UserModel>()
            val newFri = ArrayList<UserModel>()
            val newSat = ArrayList<UserModel>()
            val newSun = ArrayList<UserModel>()
            for (result in rosters) {
                // The first three letters of the group title name the weekday
                val substring = result.groupTitle.subSequence(0, 3).toString()
                val day = substring.lowercase(Locale.US)
                // Any prefix other than the first six weekdays, including one that is not a
                // weekday at all, picks the Sunday list.
                val dayTarget = when (day) {
                    "mon" -> newMon
                    "tue" -> newTue
                    "wed" -> newWed
                    "thu" -> newThu
                    "fri" -> newFri
                    "sat" -> newSat
                    else -> newSun
                }
                val copyResult = RosterModel().copy(weekStarting = result.weekStarting)
                copyResult.setGroup(result.groupTitle, dayTarget)
                arrayList.add(copyResult)
                val children = result.childList
                // Rosters that share a weekday prefix share one user list. For example, with two
                // Monday rosters, a user booked in neither is added to the Monday list twice.
                for (source in users) {
                    // Users already booked in this roster are not listed again
                    if (children.any { it is HomePopupModel && it.staffId == source.id }) {
                        continue
                    }
                    // Only the seven weekday prefixes add users here. With no else branch, a title
                    // that fell through to the Sunday list above adds none.
                    when (substring.lowercase(Locale.US)) {
                        "fri" -> newFri.add(source)
                        "mon" -> newMon.add(source)
                        "sat" -> newSat.add(source)
                        "sun" -> newSun.add(source)
                        "thu" -> newThu.add(source)
                        "tue" -> newTue.add(source)
                        "wed" -> newWed.add(source)
                    }
                }
            }
        } else {
            // filterRosters is Java and returns its RosterModel copies as a raw list.
            @Suppress("UNCHECKED_CAST")
            arrayList.addAll(RosterViewModel.filterRosters(viewModel, rosters, isExpanded, groupByDay, filterText) as List<RosterModel>)
        }
    }
    // Sent whichever branch ran, with the list and the expansion flag carried together in a
    // FilteredResult.
    viewModel.mutableRosterEvents.emit(UiState(false, false, null, null, FilteredResult(arrayList, isExpanded), 15))
}

/**
 * The block the roster's filter popup launches in the view model's scope (BuildRosterCoroutine).
 */
class BuildRosterCoroutine(
    private val rosters: List<RosterModel>?,
    private val groupByDay: Boolean,
    private val users: List<UserModel>?,
    private val viewModel: RosterViewModel,
    private val isExpanded: Boolean,
    private val filterText: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not used, and every input comes from the constructor.
        BuildRosterCoroutine(rosters, groupByDay, users, viewModel, isExpanded, filterText)
    }
}
