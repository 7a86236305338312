/*
 * Handles the two buttons of the dialog shown after a successful re-enrolment. The type chosen at
 * construction decides the action: one type clears the form so another child can be entered, and
 * the other confirms success and closes the screen. The observer creates one instance for each
 * button.
 */
package app.welterex

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.CheckBox
import app.resources2.StringResources
import au.com.dortelio.ui.reenrolments.WelteRexActivity

class WelteRexDialogListener(
    private val mView: WelteRexActivity,
    private val type: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            // Dismisses first, then puts every input back to its start state; spinner index 0 is
            // the placeholder child entry the observer inserts.
            RESET_FORM -> {
                dialog?.dismiss()
                with(mView.binding) {
                    childSpinner.setSelection(0)
                    firstInput.setText("")
                    firstCheckbox.isChecked = false
                    fourthInput.setText("")
                    secondInput.setText("")
                    secondCheckbox.isChecked = false
                    optionSpinner.setSelection(0)
                    thirdInput.setText("")

                    // Each child of sessionsLayout is cast to ViewGroup, and only its direct
                    // CheckBox children are unchecked; checkboxes nested deeper stay as they are.
                    repeat(sessionsLayout.childCount) {
                        val itemSession = sessionsLayout.getChildAt(it) as ViewGroup
                        repeat(itemSession.childCount) { i ->
                            val cb = itemSession.getChildAt(i)
                            if (cb is CheckBox) {
                                cb.isChecked = false
                            }
                        }
                    }
                }
            }

            else -> {
                mView.showErrorCode(StringResources.msg_add_re_enrolment_success)
                dialog?.dismiss()
                mView.finish()
            }
        }
    }

    /**
     * FINISH is never compared directly; it only has to differ from RESET_FORM.
     */
    companion object {
        const val RESET_FORM = 0
        const val FINISH = 1
    }
}
