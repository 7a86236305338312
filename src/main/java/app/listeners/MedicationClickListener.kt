/*
 * Dispatches a click on the medication form by the kind fixed at construction, opening date
 * pickers, media editing or a new admin row.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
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
    /**
     * Each instance carries one kind, so the clicked view is used only for kinds 1, 2, 3 and 5,
     * and any kind outside 0 to 5 adds an admin row.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 always targets the form's date-contacted field, defaulting to the current date.
            0 -> ViewUtils.showDatePicker(activity, activity.binding.dateTimeContactedEdit, Date(), null, true, true, false, null)
            // Kinds 1 and 5 run the same call and need the clicked view to be an EditText,
            // otherwise the cast throws.
            1 -> ViewUtils.showDatePicker(activity, view as EditText, null, null, showTimePicker = true, showFutureOnly = false, title = null)
            2 -> activity.showDatePicker(view)
            3 -> activity.showDatePicker(view)
            4 -> NavigationHelper.openEditMedia(activity, activity.launcher as ActivityResultLauncher<Intent?>, true, activity.medicationList)
            5 -> ViewUtils.showDatePicker(activity, view as EditText, null, null, showTimePicker = true, showFutureOnly = false, title = null)
            else -> activity.addAdminRow(true)
        }
    }
}
