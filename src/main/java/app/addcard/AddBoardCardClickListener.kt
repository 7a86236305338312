/*
 * Routes clicks on the add-card screen by the mode fixed at construction. The choices are a date
 * picker bound to the clicked view, a repository request built from the session's centre, user and
 * token plus the card id, or the media editor.
 */
package app.addcard

import android.view.View
import android.widget.EditText
import app.roster.NavigationHelper
import session.UserSession
import app.ui.util.ViewUtils
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.j3_2
import java.util.Date

class AddBoardCardClickListener(val activity: AddBoardCardActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Mode 0 opens a date picker, mode 1 deletes the card, and every other value opens the
        // media editor.
        when (mode) {
            0 -> {
                // The cast assumes mode 0 is only set on an EditText. The picker starts at the
                // current date, with the time picker and the future-only limit both off.
                ViewUtils.showDatePicker(activity, view as EditText, Date(), null, showTimePicker = false, showFutureOnly = false)
            }
            1 -> {
                val viewModel = activity.viewModel
                // When programDetail is null the request gets an empty id rather than failing.
                val cardId = activity.programDetail?.id.orEmpty()
                val centreId = UserSession.getCentreId()
                val userId = UserSession.getUserId()
                val userToken = UserSession.getUserToken()
                // Collect the request's results in the view model's scope
                j3_2.u(
                    j3_2.w(
                        viewModel.cardRepository.loadRooms(centreId, userId, userToken, cardId),
                        AddCardCollectSuspendLambda(viewModel),
                    ),
                    e_2.G(viewModel),
                )
            }
            else -> {
                // The editor receives the true flag and the current mediaItems, and is launched
                // through the activity's pickerLauncher.
                NavigationHelper.openEditMedia(activity, activity.pickerLauncher, true, activity.mediaItems)
            }
        }
    }
}
