/*
 * Clears a handover text input or opens a time picker on click, with the action chosen by the
 * index fixed at construction.
 */
package app.handover

import android.view.View
import android.widget.EditText
import app.roster.NavigationHelper
import app.ui.binding.FormInputBinding
import au.com.dortelio.ui.handover.HandOverActivity

class HandOverClickListener(
    private val owner: HandOverActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The index order is not field order: 0 clears fifthInput, 1 eighthInput, 2 sixthInput and
        // 3 seventhInput, and any other index, negatives included, calls pickTime.
        when (this.index) {
            0 -> (owner.binding as FormInputBinding).fifthInput.setText("")
            1 -> (owner.binding as FormInputBinding).eighthInput.setText("")
            2 -> (owner.binding as FormInputBinding).sixthInput.setText("")
            3 -> (owner.binding as FormInputBinding).seventhInput.setText("")
            // The clicked view must be an EditText, otherwise this cast throws.
            4 -> NavigationHelper.pickTime(owner, view as EditText)
            5 -> NavigationHelper.pickTime(owner, view as EditText)
            6 -> NavigationHelper.pickTime(owner, view as EditText)
            else -> NavigationHelper.pickTime(owner, view as EditText)
        }
    }
}
