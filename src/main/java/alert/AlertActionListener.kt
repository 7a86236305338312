/*
 * One dialog click handler whose type picks the action and whose target receives it.
 */
package alert

import android.content.DialogInterface
import app.diary.ui.StaffDiaryFragment

/**
 * A dialog button's action, chosen by type: 10 is the staff diary's confirmation that sends its
 * entries to the calendar.
 */
class AlertActionListener(
    private val type: Int,
    private val target: Any,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Types other than 10 do nothing, and which button was pressed is not consulted.
        when (type) {
            10 -> (target as StaffDiaryFragment).sendCalendarEvents()
        }
    }
}
