/*
 * On any button, it dismisses the dialog and then calls the activity's saveInjury, so the save
 * starts only after dismissal has been requested.
 */
package app.calendar

import android.content.DialogInterface
import au.com.dortelio.ui.galneza.GalneZaActivity

/**
 * The OK button of the injury report's "no image attached, proceed?" dialog (type 2): it closes
 * the dialog and saves the injury without media.
 */
class InjuryConfirmListener(private val confirmType: Int, private val context: GalneZaActivity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        context.saveInjury()
    }
}
