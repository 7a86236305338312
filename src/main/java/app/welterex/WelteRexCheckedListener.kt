/*
 * Sends checkbox toggles on the re-enrolment screen back to the activity's limitDaySelection.
 * Every requestCode branch, including else, makes the same call, so the code given at construction
 * doesn't change what happens.
 */
package app.welterex

import android.widget.CompoundButton
import au.com.dortelio.ui.reenrolments.WelteRexActivity
import au.com.dortelio.ui.view.CustomCheckbox

class WelteRexCheckedListener(
    private val activity: WelteRexActivity,
    private val requestCode: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        when (requestCode) {

            0 -> {
                // The button must be a CustomCheckbox; any other view, or null, makes the cast
                // throw.
                activity.limitDaySelection(button as CustomCheckbox)
            }

            1 -> {
                activity.limitDaySelection(button as CustomCheckbox)
            }

            2 -> {
                activity.limitDaySelection(button as CustomCheckbox)
            }

            3 -> {
                activity.limitDaySelection(button as CustomCheckbox)
            }

            else -> {
                activity.limitDaySelection(button as CustomCheckbox)
            }
        }
    }


}
