/*
 * Turns one date-range attendance call into a per-child report and emits it into a flow collector.
 * An empty marker goes out first, then the fetched entries are optionally narrowed to attending
 * ones and counted for open sign-ins. They are then grouped per child, each group is given a
 * status, and the sorted groups go out with the count. The builder keeps no state between calls;
 * each entry object it groups is changed in place.
 */
package app.sync

import app.attendance.AttendancesResult
import app.compose.runtime.ReportComparator
import app.mapper.toReportModel
import app.result.EmptyParams
import app.result.ObjectParams
import au.com.dortelio.domain.model.AttendanceModel
import au.com.dortelio.domain.model.ReportModel
import au.com.dortelio.entity.ReportEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

// Build the attendance report: counts the children signed in but not yet
// signed out, groups the attendances per child and derives each child's status.
class AttendanceReportBuilder(
    private val repository: DataRequests,
    private val centreId: String,
    private val token: String,
    private val classId: String,
    private val fromDate: String,
    private val toDate: String,
    private val pin: String,
    private val attendingOnly: Boolean,
    private val showAbsent: Boolean,
    private val showNotSignedOut: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any>) = build(collector)

    suspend fun build(collector: FlowCollector<Any>) {
        collector.emit(EmptyParams())
        val apiResult = repository.repository.safeApiCall {
            repository.repository.getAttendancesByDate(centreId, token, classId, fromDate, toDate, pin)
        }
        // On failure the error id and name are dropped; collectors get a zero count and a null
        // list instead.
        if (apiResult !is ObjectParams) {
            collector.emit(ObjectParams(AttendancesResult(0, null, showNotSignedOut)))
            return
        }

        // A null list passes through as null, so the grouping below sees nothing and the report
        // comes out empty with a count of zero.
        @Suppress("UNCHECKED_CAST")
        val reportList = (apiResult.optionalValue as List<ReportEntity>?)
            ?.filter { if (attendingOnly) it.isAttending else true }

        // Counts entries, not children, and before the showAbsent check: a child with two open
        // sign-ins adds 2.
        var signedInCount = 0
        val attendanceList = ArrayList<ReportModel>().apply {
            reportList?.forEach { list ->
                if (list.isAttending &&
                    !list.signInParentId.isNullOrEmpty() &&
                    list.signOutParentId.isNullOrEmpty()
                ) signedInCount++
                this.add(list.toReportModel())
            }
        }

        /**
         * status: 3 => absent, 2 => every attendance signed in and out,
         * 1 => an attendance is still signed in, 0 => otherwise
         */
        val report = arrayListOf<ReportModel>()
        attendanceList.forEach { item ->
            if (!showAbsent || item.pending) {
                // indexOfFirst gives -1 when no entry for this child has been kept yet.
                val existed = report.indexOfFirst { it.childId == item.childId }
                val attendanceModel = AttendanceModel(
                    item.isAttending,
                    item.signInParent,
                    item.signInParentId,
                    "",
                    item.signOutParent,
                    item.signOutParentId,
                    "",
                    item.signIn,
                    item.signOut
                )

                if (existed < 0) {
                    // The first entry of a child becomes that child's row, so its attendances are
                    // reset to hold just its own record.
                    item.attendances = arrayListOf()
                    item.attendances.add(attendanceModel)
                    report.add(item)
                } else {
                    // A pending later entry marks the whole child's row pending.
                    if (item.pending) report[existed]?.pending = true
                    report[existed].attendances.add(attendanceModel)
                    report[existed].attendances.sortWith(
                        SortComparator(SortKeys.ATTENDANCE_ORDER, 1)
                    )
                }
            }
        }

        report.forEach { child ->
            when {
                // isAttending is read from the row, which is the child's first kept entry.
                !child.isAttending -> child.status = 3
                // Example: two attendances where one lacks a sign-out id give 1 ≠ 2, so this
                // branch fails; that open one then makes the status 1.
                child.attendances.count {
                    it.signInPersonId.isNotEmpty() && it.signOutPersonId.isNotEmpty()
                } == child.attendances.size -> child.status = 2
                else -> child.status =
                    if (child.attendances.count {
                            it.signInPersonId.isNotEmpty() && it.signOutPersonId.isEmpty()
                        } > 0) 1 else 0
            }
        }
        // The sort makes a new list; the grouped rows stay in first-seen order in report.
        val reportResult = AttendancesResult(
            signedInCount,
            report.sortedWith(ReportComparator(6)).toList(),
            showNotSignedOut
        )
        collector.emit(ObjectParams(reportResult))
    }
}
