package attendance

import app.ui.base.mapResult
import au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel
import kotlin.coroutines.Continuation

/*
 * The attendance report screen's result collectors: each hands one request's results, as screen
 * states, to the view model flow the screen observes. The unused continuation is the
 * coroutine-lambda form the activity builds them in.
 */

/** A room's attendances for the week shown. */
class LoadAttendanceCoroutine(private val model: AttendanceDetailViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableDetailState, result)
}

/** The daily attendance forms. */
class LoadDailyAttendanceCoroutine(private val model: AttendanceDetailViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableDailyState, result)
}
