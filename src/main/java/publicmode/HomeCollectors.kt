package publicmode

import app.ui.base.mapResult
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel
import kotlin.coroutines.Continuation

/*
 * The public-mode home screen's result collectors: each hands one request's results, as screen
 * states, to the view model stream that the home fragment observes for them. The unused
 * continuation is the coroutine-lambda form the Java callers build them in.
 */

/** The children's attendance of the day, for the pin pad screen's list. */
class AttendanceCollector(private val model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutablePinUiState, result)
}

/** The centre's details, for the profile (UV alert) block. */
class CentreDetailsCollector(private val model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableProfileUiState, result)
}

/** The parent or staff member a PIN belongs to, for the sign-in dialog. */
class PinResultCollector(private val model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableDialogUiState, result)
}

/** A staff check-in's result. */
class CheckInCollector(private val model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableEventFlow, result)
}

/** Whether a photo uploaded. */
class ImageUploadCollector(private val model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) = model.mapResult(model.mutableMessageFlow, result)
}
