/*
 * Writes a picked time into an EditText: onTimeSet updates the shared calendar's hour, minute and
 * second, keeping its date, then formats the whole calendar time with the given DateFormat.
 */
package listeners

import android.widget.EditText
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import java.text.DateFormat
import java.util.Calendar

/** Writes the time picked in the time picker into the field, in the field's format. */
class TimeSetListener(
    private val calendar: Calendar,
    private val editText: EditText,
    private val format: DateFormat,
    @JvmField val kind: Int
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // HOUR_OF_DAY is the 24-hour field, so a pick of 14:05:00 stores 14 directly.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
        editText.setText(format.format(calendar.time))
    }
}
