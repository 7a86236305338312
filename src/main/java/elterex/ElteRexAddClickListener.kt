/*
 * Routes clicks on the ElteRexAdd screen by the constructor's type code. Code 0 shows a date
 * picker on the clicked EditText, and 1 opens media editing with selectedStaff. Every other code
 * starts TorriNiaActivity through staffLauncher and passes the current mediaList.
 */
package elterex

import android.content.Intent
import android.view.View
import android.widget.EditText
import au.com.dortelio.ui.ralbevik.add.ElteRexAddActivity
import au.com.dortelio.ui.torrinia.TorriNiaActivity
import app.roster.NavigationHelper
import app.ui.util.ViewUtils
import java.io.Serializable
import java.util.Date

class ElteRexAddClickListener(
    private val activity: ElteRexAddActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.run {
            // Any code other than 0 and 1 lands in the staff-choice branch, so an unexpected code
            // opens TorriNiaActivity.
            when (type) {
                // Pick date
                0 -> ViewUtils.showDatePicker(activity, v as EditText, Date(), null, true, false, false, null)
                // Edit media
                1 -> NavigationHelper.openEditMedia(activity, pictureLauncher, true, selectedStaff)
                // Choose staff
                else -> Intent(activity, TorriNiaActivity::class.java).apply {
                    // mediaList stays null until staff are chosen; TorriNiaActivity reads a
                    // missing list as none chosen.
                    putExtra("intent_tag_people", mediaList as Serializable?)
                    staffLauncher.launch(this)
                }
            }
        }
    }

}
