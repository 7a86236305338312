package attendance

import au.com.dortelio.ui.attendancedetail.AttendanceDetailViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/*
 * The attendance report screen's result collectors: each hands one request's results, as screen
 * states, to the view model flow the screen observes. The unused continuation is the
 * coroutine-lambda form the activity builds them in.
 */

/** A room's attendances for the week shown. */
class LoadAttendanceCoroutine(model: AttendanceDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableDailyState)

/** The daily attendance forms. */
class LoadDailyAttendanceCoroutine(model: AttendanceDetailViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableDetailState)
