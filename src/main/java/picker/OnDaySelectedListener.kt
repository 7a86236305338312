/*
 * Being a fun interface, it takes a Kotlin lambda; check date for null before use.
 */
package picker

import au.com.dortelio.ui.view.datetimepicker.widget.WheelDayPicker
import java.util.Date

/** Told the day a WheelDayPicker came to rest on; null when the item could not be read back. */
fun interface OnDaySelectedListener {
    fun onDaySelected(picker: WheelDayPicker, date: Date?)
}
