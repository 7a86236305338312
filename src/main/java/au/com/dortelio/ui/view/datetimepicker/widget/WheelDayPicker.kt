/*
 * Provides a day wheel with one string for each day of the current year. Each string shows the
 * abbreviated weekday, month and day, and today's entry is replaced by a localized label.
 * initFormatter must have run before generateItems or formatDate, because both dereference
 * dateFormat. When the wheel reports a selection, the position is turned back into a Date by
 * counting days from today's entry. The result goes to the listener if one is set.
 */
package au.com.dortelio.ui.view.datetimepicker.widget

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import app.datepicker.CalendarUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import picker.OnDaySelectedListener
import app.resources2.StringResources

class WheelDayPicker : WheelPicker<String?> {
    constructor(context: Context?) : super(context!!, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    private var dateFormat: SimpleDateFormat? = null
    private var daySelectedListener: OnDaySelectedListener? = null

    override fun generateItems(): List<String?> {
        val items: MutableList<String?> = ArrayList<String?>()
        val calendar = Calendar.getInstance()
        calendar.timeZone = CalendarUtils.timeZone
        // Starts from the first day of the current year in the configured time zone, so
        // getActualMaximum gives 365 or 366; a leap year yields 366 items.
        calendar[Calendar.DAY_OF_YEAR] = 1
        val max_days = calendar.getActualMaximum(Calendar.DAY_OF_YEAR)

        for (day in 0..<max_days) {
            val date_text = if (DateUtils.isToday(calendar.timeInMillis)) todayText!! else formatDate(calendar.time)
            items.add(date_text)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return items
    }

    override val defaultItem: String?
        get() = todayText!!

    override fun initFormatter() {
        dateFormat = SimpleDateFormat("EEE MMM dd", currentLocale)
        dateFormat!!.timeZone = CalendarUtils.timeZone
    }

    override fun onItemSelected(position: Int, item: String?) {
        if (daySelectedListener != null) {
            val date = getDateAtPosition(position)
            daySelectedListener!!.onDaySelected(this, date)
        }
    }

    private fun getDateAtPosition(position: Int): Date? {
        val value = mAdapter!!.getItem(position)
        val calendar = Calendar.getInstance()
        calendar.timeZone = CalendarUtils.timeZone

        val items = mAdapter!!.items!!
        val todayPosition = items.indexOf(todayText)
        val date: Date?
        try {
            // A parsed item has no year and a zero time of day, while today's item takes the
            // current time; year, month and day are replaced below in both cases.
            date = if (todayText == value) calendar.time else dateFormat!!.parse(value)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
        if (date == null) return null

        val pickedCalendar = CalendarUtils.toCalendar(date)
        // Moves the clock by the offset from today's item, e.g. position 40 with today at 35 lands
        // five days ahead, and its year, month and day are copied onto the parsed date.
        calendar.add(Calendar.DAY_OF_MONTH, position - todayPosition)
        pickedCalendar.set(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH])
        return pickedCalendar.time
    }

    fun getCurrentDate(): Date? {
        return getDateAtPosition(super.getCurrentItemPosition())
    }

    fun formatDate(date: Any?): String {
        return dateFormat!!.format(date)
    }

    fun setOnDaySelectedListener(listener: OnDaySelectedListener?) {
        daySelectedListener = listener
    }

    val todayText: String?
        get() = getLocalizedString(StringResources.picker_today)

    fun setTodayText(todayText: String?) {
        val items = mAdapter!!.items!!
        // The list changes only when the given text is already an item; that slot is rewritten
        // with the same text and the wheel is refreshed.
        val todayIndex = items.indexOf(todayText)
        if (todayIndex != -1) {
            items[todayIndex] = todayText
            notifyDatasetChanged()
        }
    }
}
