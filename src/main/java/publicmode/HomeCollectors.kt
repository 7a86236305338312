package publicmode

import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel
import kotlin.coroutines.Continuation
import results.ResultCollector

/*
 * The public-mode home screen's result collectors: each hands one request's results, as screen
 * states, to the view model stream that the home fragment observes for them. The unused
 * continuation is the coroutine-lambda form the Java callers build them in.
 */

/** The centre's responsible person, for the home screen's info line and avatar. */
class AttendanceCollector(model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableDialogUiState)

/** The centre's details, for the profile (UV alert) block. */
class CentreDetailsCollector(model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableProfileUiState)

/** The parent or staff member a PIN belongs to, for the sign-in dialog. */
class PinResultCollector(model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableRefreshFlow)

/** A staff check-in's result. */
class CheckInCollector(model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableEventFlow)

/** Whether a photo uploaded. */
class ImageUploadCollector(model: PublicModeHomeViewModel, completion: Continuation<Any?>?) :
    ResultCollector(model, model.mutableMessageFlow)
