/*
 * Fetches one week's roster and emits it as seven day groups, each holding that day's popups,
 * rostered entries, leaves and shift bids. The caller's `weekStart` Calendar serves as a running
 * day cursor: it is set to midnight, then moved one day forward after each group except the last.
 * After `load` it therefore rests on the seventh day, and a second call on the same instance
 * starts from there. The collector always gets `EmptyParams` first and then exactly one result,
 * either an error or a `RosterResult`.
 */
package app.sync

import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import app.roster.RosterResult
import au.com.dortelio.domain.model.BaseModel
import au.com.dortelio.domain.model.RosterModel
import au.com.dortelio.domain.model.UserModel
import au.com.dortelio.domain.model.copy
import session.UserSession
import au.com.dortelio.entity.RosterEntity
import kotlinx.coroutines.flow.FlowCollector
import app.mapper.EntityMapper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Loads the roster of a week and builds one group per day (Monday..Sunday)
 * with that day's shifts, leaves and shift bids.
 */
class RosterWeekLoader(
    private val repository: DataRequests,
    private val centreId: String, private val staffId: String,
    private val fromDate: String, private val toDate: String, private val weekStart: Calendar
) {
    /**
     * On failure the second emission is `IdNameParams`; on success it is `ObjectParams` wrapping a
     * `RosterResult` built from whatever the first roster entity supplied.
     */
    suspend fun load(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val dataSource = repository.repository
        // The week is read by its first day, with the session's token.
        val result = dataSource.execute {
            dataSource.getRoster(centreId, staffId, UserSession.getToken(), fromDate)
        }
        // Any non-`ObjectParams` result is reported with a null id and the result's name, and no
        // groups are built.
        if (result !is ObjectParams) {
            collector.emit(IdNameParams(null, result.name))
            return
        }

        // Only the first element is mapped; a null or empty list leads to the branch that builds
        // seven empty groups.
        val item = result.data as List<*>?
        val rosterModel = if (!item.isNullOrEmpty()) {
            EntityMapper.toRosterModel(item[0] as RosterEntity)
        } else {
            null
        }

        // Labels are a short day name, a newline and the month and day, e.g. Monday 3 March
        // formats as "Mon \n Mar 03", with a space on each side of the newline.
        val sdf: DateFormat = SimpleDateFormat("EEE \n MMM dd", Locale.US)
        // Hours and minutes are cleared so each day's date passed to `buildHomePopups` is that
        // day's midnight; seconds and milliseconds are left as they were.
        weekStart[Calendar.HOUR_OF_DAY] = 0
        weekStart[Calendar.MINUTE] = 0
        val dataList = ArrayList<BaseModel>()

        // This stays an empty list unless the roster has leaves, in which case it is replaced by
        // the roster's own leaves list.
        var leaveList = mutableListOf<UserModel>()
        val comments = rosterModel?.comments ?: ""

        // With no roster, seven bare groups with null children are added, so the UI still gets one
        // labelled slot per day.
        if (rosterModel == null) {
            RosterModel().apply {
                setGroup(sdf.format(weekStart.time), null)
                dataList.add(this)
                weekStart.add(Calendar.DATE, 1)
            }

            RosterModel().apply {
                setGroup(sdf.format(weekStart.time), null)
                dataList.add(this)
                weekStart.add(Calendar.DATE, 1)
            }

            RosterModel().apply {
                setGroup(sdf.format(weekStart.time), null)
                dataList.add(this)
                weekStart.add(Calendar.DATE, 1)
            }

            RosterModel().apply {
                setGroup(sdf.format(weekStart.time), null)
                dataList.add(this)
                weekStart.add(Calendar.DATE, 1)
            }

            RosterModel().apply {
                setGroup(sdf.format(weekStart.time), null)
                dataList.add(this)
                weekStart.add(Calendar.DATE, 1)
            }

            RosterModel().apply {
                setGroup(sdf.format(weekStart.time), null)
                dataList.add(this)
                weekStart.add(Calendar.DATE, 1)
            }

            // The last group does not advance the calendar, so six days are added in total, in
            // this branch and in the other.
            RosterModel().apply {
                setGroup(sdf.format(weekStart.time), null)
                dataList.add(this)
            }
        } else {
            // Each group copies only `weekStarting` from the roster and takes its children from
            // that day's list, dated by the cursor. The group variables are kept so that rostered
            // entries, leaves and bids can be attached below.
            val groupMonday = rosterModel.run {
                RosterModel().copy(
                    weekStarting = weekStarting
                ).apply {
                    setGroup(sdf.format(weekStart.time), DataRequests.buildHomePopups(rosterModel.monday, weekStart.time))
                    dataList.add(this)
                    weekStart.add(Calendar.DATE, 1)
                }
            }

            val groupTuesday = rosterModel.run {
                RosterModel().copy(
                    weekStarting = weekStarting
                ).apply {
                    setGroup(sdf.format(weekStart.time), DataRequests.buildHomePopups(rosterModel.tuesday, weekStart.time))
                    dataList.add(this)
                    weekStart.add(Calendar.DATE, 1)
                }
            }

            val groupWednesday = rosterModel.run {
                RosterModel().copy(
                    weekStarting = weekStarting
                ).apply {
                    setGroup(sdf.format(weekStart.time), DataRequests.buildHomePopups(rosterModel.wednesday, weekStart.time))
                    dataList.add(this)
                    weekStart.add(Calendar.DATE, 1)
                }
            }

            val groupThursday = rosterModel.run {
                RosterModel().copy(
                    weekStarting = weekStarting
                ).apply {
                    setGroup(sdf.format(weekStart.time), DataRequests.buildHomePopups(rosterModel.thursday, weekStart.time))
                    dataList.add(this)
                    weekStart.add(Calendar.DATE, 1)
                }
            }

            val groupFriday = rosterModel.run {
                RosterModel().copy(
                    weekStarting = weekStarting
                ).apply {
                    setGroup(sdf.format(weekStart.time), DataRequests.buildHomePopups(rosterModel.friday, weekStart.time))
                    dataList.add(this)
                    weekStart.add(Calendar.DATE, 1)
                }
            }

            val groupSaturday = rosterModel.run {
                RosterModel().copy(
                    weekStarting = weekStarting
                ).apply {
                    setGroup(sdf.format(weekStart.time), DataRequests.buildHomePopups(rosterModel.saturday, weekStart.time))
                    dataList.add(this)
                    weekStart.add(Calendar.DATE, 1)
                }
            }

            val groupSunday = rosterModel.run {
                RosterModel().copy(
                    weekStarting = weekStarting
                ).apply {
                    // As in the empty branch, Sunday does not move the calendar on.
                    setGroup(sdf.format(weekStart.time), DataRequests.buildHomePopups(rosterModel.sunday, weekStart.time))
                    dataList.add(this)
                }
            }

            (rosterModel.rp as List<RosterModel>).let { items ->
                if (items.isEmpty()) return@let
                // Day names are matched case-insensitively. Any name other than Monday to
                // Saturday, including an empty or unexpected one, is put on Sunday.
                items.forEach {
                    when (it.day.lowercase(Locale.US)) {
                        "monday" -> groupMonday.rp.add(it)
                        "tuesday" -> groupTuesday.rp.add(it)
                        "wednesday" -> groupWednesday.rp.add(it)
                        "thursday" -> groupThursday.rp.add(it)
                        "friday" -> groupFriday.rp.add(it)
                        "saturday" -> groupSaturday.rp.add(it)
                        else -> groupSunday.rp.add(it)
                    }
                }
            }

            (rosterModel.leaves as MutableList<UserModel>).run {
                // Leaves are sorted into seven per-day lists first, so that each day's header
                // entry is added only once.
                if (isEmpty()) return@run
                val monday = mutableListOf<UserModel>()
                val tuesday = mutableListOf<UserModel>()
                val wednesday = mutableListOf<UserModel>()
                val thursday = mutableListOf<UserModel>()
                val friday = mutableListOf<UserModel>()
                val saturday = mutableListOf<UserModel>()
                val sunday = mutableListOf<UserModel>()

                // category 1..6 is Monday..Saturday, anything else falls on Sunday
                forEach { child ->
                    child.selected = true
                    // Each leave is marked selected here. `leaveList` later refers to this same
                    // list, so it holds these marked objects.
                    when (child.category) {
                        1 -> monday.add(child)
                        2 -> tuesday.add(child)
                        3 -> wednesday.add(child)
                        4 -> thursday.add(child)
                        5 -> friday.add(child)
                        6 -> saturday.add(child)
                        else -> sunday.add(child)
                    }
                }

                // A non-empty day gets one `newLeaveUser` entry followed by its leaves. For
                // example, two Monday leaves add three children after Monday's popups, while a day
                // with no leaves gets no header.
                if (monday.isNotEmpty()) {
                    val childList = groupMonday.childList as MutableList<BaseModel>
                    childList.add(DataRequests.newLeaveUser())
                    childList.addAll(monday)
                }

                if (tuesday.isNotEmpty()) {
                    val childList = groupTuesday.childList as MutableList<BaseModel>
                    childList.add(DataRequests.newLeaveUser())
                    childList.addAll(tuesday)
                }

                if (wednesday.isNotEmpty()) {
                    val childList = groupWednesday.childList as MutableList<BaseModel>
                    childList.add(DataRequests.newLeaveUser())
                    childList.addAll(wednesday)
                }

                if (thursday.isNotEmpty()) {
                    val childList = groupThursday.childList as MutableList<BaseModel>
                    childList.add(DataRequests.newLeaveUser())
                    childList.addAll(thursday)
                }

                if (friday.isNotEmpty()) {
                    val childList = groupFriday.childList as MutableList<BaseModel>
                    childList.add(DataRequests.newLeaveUser())
                    childList.addAll(friday)
                }

                if (saturday.isNotEmpty()) {
                    val childList = groupSaturday.childList as MutableList<BaseModel>
                    childList.add(DataRequests.newLeaveUser())
                    childList.addAll(saturday)
                }

                if (sunday.isNotEmpty()) {
                    val childList = groupSunday.childList as MutableList<BaseModel>
                    childList.add(DataRequests.newLeaveUser())
                    childList.addAll(sunday)
                }
                // `leaveList` becomes the roster's own leaves list rather than a copy.
                leaveList = this
            }

            (rosterModel.shiftBidding as List<RosterModel>).run {
                if (isEmpty()) return@run
                // Shift bids are routed by day name exactly as rostered entries are, with
                // unmatched names again going to Sunday.
                forEach {
                    when (it.day.lowercase(Locale.US)) {
                        "monday" -> groupMonday.shiftBidding.add(it)
                        "tuesday" -> groupTuesday.shiftBidding.add(it)
                        "wednesday" -> groupWednesday.shiftBidding.add(it)
                        "thursday" -> groupThursday.shiftBidding.add(it)
                        "friday" -> groupFriday.shiftBidding.add(it)
                        "saturday" -> groupSaturday.shiftBidding.add(it)
                        else -> groupSunday.shiftBidding.add(it)
                    }
                }
            }
        }

        // This is null when no roster came back. The result also carries comments (empty string in
        // that case) and the groups in cursor order, first day to seventh.
        val userData = rosterModel?.acknowledgement as MutableList<UserModel>?
        collector.emit(ObjectParams(RosterResult(comments, dataList, leaveList, userData)))
    }
}
