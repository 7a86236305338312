/*
 * Shows one month as a grid of day cells, with a header and previous and next buttons.
 * populateDays builds the cell list from the month held in calendar. It starts with days of the
 * previous month back to Monday, then adds every day of the month, marked from availabilities,
 * then adds days of the next month until the last week is full, and passes the list to the
 * adapter. The buttons move calendar by one month in onClick and then notify dateChangeListener.
 * onClick doesn't call populateDays itself, so the grid keeps its last list until populateDays
 * runs again.
 */
package au.com.dortelio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.DayAvailabilityModel
import au.com.dortelio.ui.norrotia.NorroTiaActivity
import app.ui.binding.MultiLayoutBinding
import com.bumptech.glide.c_2
import app.datepicker.CalendarUtils
import app.resources2.ViewIds
import app.calendar2.CalendarAdapter
import app.calendar2.OnClickDateListener
import app.calendar2.OnDateChangeListener
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

class CasualCalendarView : LinearLayout, View.OnClickListener {

    lateinit var binding: MultiLayoutBinding
    lateinit var calendar: Calendar
    lateinit var adapter: CalendarAdapter
    /**
     * Lengths by month index, with January at 0. February's 28 becomes 29 in leap years inside
     * populateDays, not here.
     */
    val daysInMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    var selectedChildId: String? = null
    var dateChangeListener: OnDateChangeListener? = null
    var clickDateListener: OnClickDateListener? = null
    /**
     * Read only by populateDays. A day takes its fee, vacancies, booked children and selection
     * from the first entry whose norroTia attendance date falls on it. When this is null, no day
     * has an event.
     */
    var availabilities: List<DayAvailabilityModel>? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    fun init(context: Context) {
        binding = MultiLayoutBinding.inflateCalendar(LayoutInflater.from(context), this)
        // The 7 given to the layout manager matches populateDays, which always pads the list to a
        // multiple of seven cells.
        adapter = CalendarAdapter(this, 1)
        (binding.fourthView as RecyclerView).layoutManager = GridLayoutManagerWrapper(7)
        (binding.fourthView as RecyclerView).adapter = adapter
        calendar = Calendar.getInstance(Locale.US)
        (binding.firstView as ImageButton).setOnClickListener(this)
        (binding.secondObject as ImageButton).setOnClickListener(this)
    }

    fun populateDays() {
        (binding.fifthObject as CustomTextView).text = c_2.k(calendar.timeInMillis, "MMM yyyy")
        val days = ArrayList<DayAvailabilityModel>()
        val month = calendar.get(Calendar.MONTH)

        var daysThisMonth = daysInMonth[month]
        // January (0) wraps to December for the previous month's length.
        var daysLastMonth = if (month == 0) daysInMonth[11] else daysInMonth[month - 1]

        val date = calendar.get(Calendar.YEAR)

        val monthCalendar = GregorianCalendar(date, month, 1)
        // In a leap year February gains a day, whether it is the month shown (month 1) or the
        // month before March (month 2). For March 2024 the leading days therefore run up to 29.
        if (monthCalendar.isLeapYear(monthCalendar[Calendar.YEAR])) {
            if (month == 1) {
                daysThisMonth++
            } else if (month == 2) {
                daysLastMonth++
            }
        }
        // Number of leading days before the 1st in a week starting on Monday
        var firstDayOfWeek = monthCalendar[Calendar.DAY_OF_WEEK] - 2
        if (firstDayOfWeek < 0) {
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 2 gives Monday 0 and
            // Sunday -1, which wraps to 6. A month starting on a Wednesday (4) gets 2 leading
            // days.
            firstDayOfWeek += 7
        }
        val cal = monthCalendar.clone() as GregorianCalendar
        //Previous days
        while (firstDayOfWeek > 0) {
            // Counts down from the number of leading days, so the cells come out oldest first.
            // With 2 leading days and a 31-day previous month the labels are 30 and then 31.
            cal.timeInMillis = monthCalendar.timeInMillis
            cal.add(Calendar.DAY_OF_YEAR, -firstDayOfWeek)
            days.add(
                DayAvailabilityModel(
                    "", (daysLastMonth - firstDayOfWeek + 1).toString(), cal.timeInMillis, 0, 0f, false,
                    false, false, false, false, false, null, ArrayList<Any>()
                )
            )
            --firstDayOfWeek
        }
        // Current Month
        for (i in 1..daysThisMonth) {
            val item = DayAvailabilityModel(
                "", i.toString(), monthCalendar.timeInMillis, 0, 0f, false,
                true, false, false, false, false, null, ArrayList<Any>()
            )
            if (monthCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                item.isSunday = true
            }
            val dayModel = availabilities?.firstOrNull {
                val attDate = it.norroTia?.attendanceDate
                // cal is reused as scratch here and is overwritten for each availability tested.
                // firstOrNull stops at the first entry matching on year, month and day.
                cal.timeInMillis = CalendarUtils.parseToMillis(attDate, "yyyy-MM-dd")
                val result = monthCalendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                        monthCalendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                        monthCalendar.get(Calendar.DAY_OF_MONTH) == cal.get(Calendar.DAY_OF_MONTH)
                result
            }
            dayModel?.let {
                item.isHasEvent = true
                item.fee = dayModel.fee
                item.vacancyCount = dayModel.vacancyCount
                item.bookedChildIds = dayModel.bookedChildIds
                item.norroTia = dayModel.norroTia
                item.isSelected = dayModel.isSelected
                // A form is flagged when either the excursions id or the form builders id is
                // non-empty.
                item.isHasForm = !dayModel.norroTia?.excursionsId.isNullOrEmpty()
                        || !dayModel.norroTia?.formBuildersId.isNullOrEmpty()
            }
            days.add(item)
            monthCalendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        //Last Week
        val lastWeekDays = days.size % 7
        if (lastWeekDays != 0) {
            val dayAfter = 7 - lastWeekDays
            for (i in 1..dayAfter) {
                val item = DayAvailabilityModel(
                    "", i.toString(), monthCalendar.timeInMillis, 0, 0f, false,
                    false, false, false, false, false, null, ArrayList<Any>()
                )
                days.add(item)
                if (monthCalendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                    item.isSunday = true
                }
                monthCalendar.add(Calendar.DAY_OF_YEAR, 1)
            }
        }
        when (adapter.type) {
            0 -> {
                adapter.items = days
                adapter.refreshItems()
            }

            else -> {
                adapter.items = days
                adapter.refreshItems()
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Calendar.add rolls the year, so moving forward from December gives January of the
            // next year.
            ViewIds.calendar_view_btn_next_month -> calendar.add(Calendar.MONTH, 1)

            ViewIds.calendar_view_btn_prev_month -> calendar.add(Calendar.MONTH, -1)
        }
        // The listener is told after calendar has moved, for any view passed in, including one
        // whose id matches neither button.
        val listener = dateChangeListener
        // The listener must be a NorroTiaActivity, or the cast throws.
        if (listener != null) {
            month
            year
            (listener as NorroTiaActivity).onCalendarMonthChanged()
        }
    }

    fun setOnClickDateListener(listener: OnClickDateListener?) {
        clickDateListener = listener
    }

    fun setOnDateChangeListener(onDateChange: OnDateChangeListener) {
        dateChangeListener = onDateChange
    }

    /**
     * These read from calendar, so after onClick they already reflect the new month.
     */
    val month: Int get() = calendar[Calendar.MONTH]
    val year: Int get() = calendar[Calendar.YEAR]
}
