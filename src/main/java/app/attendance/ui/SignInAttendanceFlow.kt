/*
 * A suspend function object that, given a FlowCollector, calls the signInAttendance extension on
 * it with every value captured at construction. The flow's emissions therefore come entirely from
 * that call. The completion argument is accepted but not kept.
 */
package app.attendance.ui

import android.graphics.Bitmap
import androidx.fragment.app.d0_2
import app.sync.signInAttendance
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The staff signature sign-in of the attendance screen: uploads the signature, then records the
 * attendance through the repository pair, signed by the centre's name.
 */
class SignInAttendanceFlow(
    private val repository: d0_2,
    private val signatureBitmap: Bitmap?,
    private val centreId: String,
    private val userId: String,
    private val token: String,
    private val childId: String,
    private val roomId: String,
    private val sessionOfCare: String?,
    private val feesMatrixId: String?,
    private val attendanceDate: String?,
    private val centreName: String,
    private val note: String,
    private val isStaff: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any>) -> Unit {

    /**
     * The argument order here differs from the constructor's: the bitmap comes first, then the
     * repository, the centre id and the staff flag. Keep this list matched to signInAttendance's
     * parameters whenever either one changes.
     */
    override suspend fun invoke(collector: FlowCollector<Any>) = collector.signInAttendance(
        signatureBitmap, repository, centreId, isStaff, userId, token, centreName, childId, roomId,
        sessionOfCare, feesMatrixId, attendanceDate, note
    )
}
