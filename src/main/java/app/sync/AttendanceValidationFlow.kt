/*
 * Builds a cold flow that checks a child's recent attendance records for a missing signature
 * before a parent signs the child in or out. It emits EmptyParams first, runs StringIntCall
 * through the session's execute, and branches on the result: EmptyParams is passed on,
 * IdNameParams becomes a code-0 result, and anything else is read as a list of ReportEntity. That
 * list is folded into at most two date groups. Sign-in inspects the second group and sign-out the
 * first; a blocking case emits a message-code result and ends the flow, otherwise a code-0 result
 * follows. The class exposes the same flow as a collector lambda.
 */
package app.sync

import app.remote.ApiService
import app.remote.StringIntCall
import app.resources2.StringResources
import app.result.EmptyParams
import app.result.IdNameParams
import app.result.ObjectParams
import au.com.dortelio.entity.AttendanceEntity
import au.com.dortelio.entity.ReportEntity
import au.com.dortelio.ui.parentsignchildrenin.UnsignedAttendanceResult
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

internal fun AttendanceValidationFlow(
    repository: UserRequests,
    centreId: String,
    parentId: String,
    parent: String,
    childId: String,
    token: String,
    centreCode: Int,
    attendanceMode: Int,
    signatureIn: String,
    isSignIn: Boolean
) = flow {
    // Emitted before any network work, so every collection starts with an EmptyParams.
    emit(EmptyParams())
    val api = repository.session
    val result = api.execute { StringIntCall(api, centreId, parentId, parent, childId, token, centreCode, attendanceMode) }
    if (result is EmptyParams) {
        emit(EmptyParams())
    } else if (result is IdNameParams) {
        // An IdNameParams reply is not surfaced as an error; it yields the same code-0 result with
        // an empty date as a check that finds nothing unsigned.
        emit(ObjectParams(UnsignedAttendanceResult(0, parent, signatureIn, "")))
    } else {
        // index counts the date groups opened so far, parentEntity is the head record of the
        // current group, and entityParent is that group's date.
        var index = 0
        var parentEntity: ReportEntity? = null
        var entityParent = ""

        val list = arrayListOf<ReportEntity>()
        // Unchecked cast: a null or empty list skips the loop, leaves the group list empty and
        // falls through to the code-0 result.
        val data = result.optionalValue as List<ReportEntity>?
        if (!data.isNullOrEmpty()) {
            // group attendances by date, keeping at most two dates
            for (it in data) {
                // Each record is reduced to its attending flag and its sign-in and sign-out
                // signatures; the other constructor slots stay null.
                val attendanceChild = AttendanceEntity(
                    it.isAttending,
                    null,
                    null,
                    null,
                    it.signatureIn,
                    null,
                    null,
                    null,
                    it.signatureOut
                )
                // Only consecutive records with the same date are merged: dates d1, d1, d2, d3
                // give [d1 with two attendances, d2 with one], and d3 reaches the index check and
                // ends the loop.
                if (it.attendanceDate == entityParent) {
                    parentEntity?.attendances?.add(attendanceChild)
                    continue
                }
                // Stops at the third distinct date, so the records after it are never read.
                if (index == 2) {
                    break
                }
                // A record that opens a group must have a non-null attendanceDate, or the !!
                // throws.
                entityParent = it.attendanceDate!!
                parentEntity = it
                // Overwrites the incoming record's attendances, so the group head carries its own
                // entry first.
                it.attendances = arrayListOf(attendanceChild)
                list += it
                index += 1
            }
        }
        if (list.isNotEmpty()) {
            if (isSignIn) {
                // check sign out
                if (list.size > 1)
                    // Sign-in needs at least two date groups and looks at the last attendance of
                    // the second one.
                    list[1].attendances?.lastOrNull()?.let {
                        // Reads the group head's isAttending but the last entry's signatureIn;
                        // when both show absence, an absence-confirmation message is emitted ahead
                        // of the sign-out check.
                        if (!list[1].isAttending && it.signatureIn.isNullOrEmpty()) {
                            emit(
                                ObjectParams(
                                    UnsignedAttendanceResult(
                                        StringResources.i_confirm_my_child_was_absent,
                                        parent,
                                        signatureIn,
                                        list[1].attendanceDate ?: ""
                                    )
                                )
                            )
                            // Returning from the flow also skips the final code-0 emission.
                            return@flow
                        }
                        // Reached only when the absence case did not apply; an empty sign-out
                        // signature asks the parent to sign the child out first.
                        if (it.signatureOut.isNullOrEmpty()) {
                            emit(
                                ObjectParams(
                                    UnsignedAttendanceResult(
                                        StringResources.you_need_sign_out_child,
                                        parent,
                                        signatureIn,
                                        list[1].attendanceDate ?: ""
                                    )
                                )
                            )
                            return@flow
                        }
                    }
            } else {
                // check sign in
                list[0].attendances?.firstOrNull()?.let {
                    // Sign-out checks the first attendance of the first date group for an empty
                    // sign-in signature.
                    if (it.signatureIn.isNullOrEmpty()) {
                        emit(
                            ObjectParams(
                                UnsignedAttendanceResult(
                                    StringResources.you_need_sign_in_child,
                                    parent,
                                    signatureIn,
                                    list[0].attendanceDate ?: ""
                                )
                            )
                        )
                        return@flow
                    }
                }
            }
        }
        // Reached when the list is empty or no check blocked.
        emit(ObjectParams(UnsignedAttendanceResult(0, parent, signatureIn, "")))
    }
}

/** The block MibeNoChildFragment runs as a flow (AttendanceValidationFlow). */
class AttendanceValidationFlow(
    private val repository: UserRequests,
    private val centreId: String,
    private val parentId: String,
    private val parent: String,
    private val childId: String,
    private val token: String,
    private val centreCode: Int,
    private val attendanceMode: Int,
    private val signatureIn: String,
    private val isSignIn: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    /**
     * Forwards every emission of the flow built by the function; completion is accepted but not
     * stored.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(AttendanceValidationFlow(repository, centreId, parentId, parent, childId, token, centreCode, attendanceMode, signatureIn, isSignIn))
    }
}
