package app.dialogclick

import android.app.Dialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.remote.JsonBodyChecker
import au.com.dortelio.ui.roster.RosterActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.launch
import session.UserSession

/**
 * The roster dialog's acknowledge button (kind 18): the signed-in staff member confirms the shown
 * week's shifts, the dialog closes, and the week reloads so the button shows it acknowledged.
 */
class ActivityDialogClickListener(
    @Suppress("unused") private val kind: Int,
    private val activity: RosterActivity,
    private val dialog: Dialog,
) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        // Nothing is sent before the rosters have loaded, as there is no week to acknowledge.
        val roster = activity.selectedRoster ?: return
        val body = JsonObject().apply {
            addProperty("UserId", UserSession.getUserId())
            addProperty("Token", UserSession.getToken())
            addProperty("CentreId", UserSession.getCentreId())
            addProperty("WeekStarting", roster.weekStarting)
        }
        val service = activity.getViewModel().repository.source
        activity.lifecycleScope.launch {
            service.safeApiCall { JsonBodyChecker(service, body).call() }
            activity.loadRosters()
        }
    }
}
