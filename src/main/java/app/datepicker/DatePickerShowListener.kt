/*
 * Replaces the default handlers of the dialog's positive and negative buttons. Positive clicks go
 * to DispatchClickListener with the picker, helper and dialog, and negative clicks go to
 * ClickHandler with the dialog, each with its own fixed code.
 */
package app.datepicker

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.boarddetails.DispatchClickListener
import menu.ClickHandler
import au.com.dortelio.ui.view.datetimepicker.widget.SingleDateAndTimePicker

class DatePickerShowListener(
    val picker: SingleDateAndTimePicker,
    val owner: DatePickerHelper,
    val dialog: AlertDialog,
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Buttons are wired only once the dialog is shown, so they exist by now
        val controller = di as AlertDialog
        controller.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(DispatchClickListener(picker, owner, dialog, 16))
        controller.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(ClickHandler(22, dialog))
    }
}
