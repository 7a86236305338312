package app.listeners

import android.view.View
import android.widget.EditText
import app.roster.NavigationHelper
import app.ui.util.ViewUtils
import au.com.dortelio.ui.medicationform.MedicationFormActivity
import java.util.Date

/**
 * Click handler for the views of [MedicationFormActivity]; [kind] selects
 * which action a click triggers.
 */
class MedicationClickListener(
    private val activity: MedicationFormActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 always targets the form's dateInput, defaulting to the current date.
            0 -> ViewUtils.showDatePicker(activity, activity.binding.dateInput, Date(), null, true, true, false, null)
            // Kinds 1 and 5 cast the clicked view, so they must be attached to an EditText.
            1 -> ViewUtils.showDatePicker(activity, view as EditText, null, null, showTime = true, groupRestrict = false, onDateSelected = null)
            // Kinds 2 and 3 share the activity's own picker handling.
            2 -> activity.showDatePicker(view)
            3 -> activity.showDatePicker(view)
            // Kind 4 opens the media editor with the activity's launcher and current medication
            // list.
            4 -> NavigationHelper.openEditMedia(activity, activity.launcher, true, activity.medicationList)
            5 -> ViewUtils.showDatePicker(activity, view as EditText, null, null, showTime = true, groupRestrict = false, onDateSelected = null)
            else -> activity.addAdminRow(true)
        }
    }
}
