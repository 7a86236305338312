/*
 * Starts the home screen through NavigationHelper and the login screen with a plain Intent on
 * AuthActivity.
 */
package utils

import android.content.Context
import android.content.Intent
import app.roster.NavigationHelper
import au.com.dortelio.ui.AuthActivity

/**
 * Opens the home and login screens for screens that leave their own flow (opened from a push,
 * signed out).
 */
object Navigator {

    /** The home screen, on its first page. */
    @JvmStatic
    fun goToHomeScreenActivity(context: Context) = NavigationHelper.openMain(context)

    /** The home screen with the timeline filtered by the action; fromPush marks it as opened from a push. */
    @JvmStatic
    fun goToHomeScreenWithAction(context: Context, action: String, fromPush: Boolean) =
        NavigationHelper.openMain(context, fromPush, 0, action)

    /** The login screen; with clearTask nothing stays beneath it to go back to. */
    @JvmStatic
    fun goToLoginActivity(context: Context, clearTask: Boolean) {
        val intent = Intent(context, AuthActivity::class.java)
        if (clearTask) {
            // CLEAR_TASK works only together with NEW_TASK; the pair ends every activity in the
            // task before the login screen starts.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Without clearTask the intent lacks NEW_TASK, so context should be an Activity, because
        // starting from any other context without that flag throws.
        context.startActivity(intent)
    }
}
