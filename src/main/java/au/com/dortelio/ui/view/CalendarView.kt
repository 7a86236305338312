/*
 * Draws a month grid with Monday as the first column and marks Sundays, today and days that have
 * events. Every constructor calls init, which inflates the layout, attaches a seven-column grid
 * adapter, creates the calendar and records today's day and month. updateCalendar rebuilds the
 * whole day list for the month mCalendar points at, padded to whole weeks with days from the
 * adjacent months marked not valid. The arrow buttons move mCalendar by one month and report the
 * new month and year to dateChangeListener. The grid itself changes only when updateCalendar runs
 * again, which also reads events.
 */
package au.com.dortelio.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import au.com.dortelio.domain.model.CalendarModel
import au.com.dortelio.domain.model.copy
import app.calendar2.CalendarAdapter
import app.calendar2.OnRangeSelectedListener
import com.bumptech.glide.c_2
import app.ui.binding.MultiLayoutBinding
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import app.resources2.ViewIds

class CalendarView : LinearLayout,
    View.OnClickListener {

    lateinit var mBinding: MultiLayoutBinding
    lateinit var mAdapter: CalendarAdapter
    lateinit var mCalendar: Calendar
    var dateChangeListener: OnRangeSelectedListener? = null
    /**
     * Month recorded at init; updateCalendar compares it with the shown month to decide the today
     * mark.
     */
    var currentMonth = 0
    /**
     * Day of month recorded at init.
     */
    var today = 0
    /**
     * A day gets an event mark when an event's start date falls on it; null means no marks.
     */
    var events: List<CalendarModel>? = null
    /**
     * Indexed by Calendar.MONTH, so January is 0; updateCalendar raises February to 29 in leap
     * years.
     */
    val daysInMonth = intArrayOf(
        31,
        28,
        31,
        30,
        31,
        30,
        31,
        31,
        30,
        31,
        30,
        31
    )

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
        mBinding = MultiLayoutBinding.inflateCalendar(LayoutInflater.from(context), this)
        mAdapter = CalendarAdapter(this, 0)
        val gridLayoutManager = GridLayoutManagerWrapper(7)
        (mBinding.fourthView as RecyclerView).layoutManager = gridLayoutManager
        (mBinding.fourthView as RecyclerView).adapter = mAdapter
        val instance = Calendar.getInstance(Locale.US)
        mCalendar = instance
        today = instance.get(Calendar.DAY_OF_MONTH)
        // Must follow the mCalendar assignment because the month getter reads mCalendar.
        currentMonth = month
        (mBinding.firstView as ImageButton).setOnClickListener(this)
        (mBinding.secondObject as ImageButton).setOnClickListener(this)
    }

    fun updateCalendar() {
        (mBinding.fifthObject as CustomTextView).text = c_2.k(mCalendar.timeInMillis, "MMM yyyy")
        val dates = mutableListOf<CalendarModel>()
        val currentMonth = mCalendar[Calendar.MONTH]
        var monthLength = daysInMonth[currentMonth]
        // Length of the month before the shown one, with January wrapping back to December.
        var previousMonth = when (currentMonth) {
            Calendar.JANUARY -> daysInMonth[Calendar.DECEMBER]
            else -> daysInMonth[currentMonth - 1]
        }
        val year = mCalendar[Calendar.YEAR]
        val monthCalendar = GregorianCalendar(
            year,
            currentMonth,
            1
        )
        // In a leap year February grows to 29 days, and so does March's previous month, so March's
        // leading days end at 29.
        if (monthCalendar.isLeapYear(
                monthCalendar.get(
                Calendar.YEAR
            )
        )
        ) {
            when (currentMonth) {
                Calendar.FEBRUARY -> monthLength += 1
                Calendar.MARCH -> previousMonth += 1
            }
        }
        val dayOfWeek = monthCalendar[Calendar.DAY_OF_WEEK]
        // Columns start on Monday: a month that begins on Wednesday (4) gives 2 leading days, and
        // one that begins on Sunday (1) gives -1, which wraps to 6.
        var difference = dayOfWeek - Calendar.MONDAY
        if (difference < 0) {
            difference += 7
        }
        val tempCals = monthCalendar.clone() as GregorianCalendar
        // Each leading cell is dated i - difference - 1 days before the first. With difference 3
        // and a 30-day previous month, i = 1..3 gives days 28, 29 and 30, dated 3, 2 and 1 days
        // back.
        for (i in 1..difference) {
            tempCals.timeInMillis = monthCalendar.timeInMillis
            tempCals.add(Calendar.DAY_OF_YEAR, i - difference - 1)
            dates.add(
                CalendarModel().copy(
                        day = (previousMonth - difference + i).toString(),
                        time = tempCals.timeInMillis,
                        isValid = false
                    )
            )
        }
        for (day in 1..monthLength) {
            val currentDate = CalendarModel().copy(
                    day = day.toString(),
                    time = monthCalendar.timeInMillis,
                    isValid = true
                )
            if (monthCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                currentDate.isSun = true
            }
            // The local currentMonth shadows the field; a day is marked as today only when the
            // shown month equals the month recorded at init and the day equals the day recorded at
            // init.
            if (currentMonth == this@CalendarView.currentMonth && day == today) {
                currentDate.isToday = true
            }
            // check event on this day
            events?.run {
                mapNotNull { event ->
                    val timeInMillis = event.startDate?.time ?: 0L
                    tempCals.timeInMillis = timeInMillis
                    return@mapNotNull if (monthCalendar[Calendar.YEAR] == tempCals[Calendar.YEAR] &&
                        monthCalendar[Calendar.MONTH] == tempCals[Calendar.MONTH] &&
                        monthCalendar[Calendar.DAY_OF_MONTH] == tempCals[Calendar.DAY_OF_MONTH]
                    ) event else null
                }
            }?.takeIf { it.isNotEmpty() }?.let { filteredEvents ->
                val sortedEvent = filteredEvents.find {
                    when (it.eventType) {
                        3,
                        2 -> true
                        else -> false
                    }
                } ?: filteredEvents.first()
                currentDate.hasEvent = true
                currentDate.eventType = sortedEvent.eventType
                currentDate.isCentreClosed = sortedEvent.isCentreClosed
            }
            dates.add(currentDate)
            monthCalendar.add(
                Calendar.DAY_OF_YEAR,
                1
            )
        }
        // Pads the last week. For example, 3 leading days plus 31 days make 34 cells, leaving a
        // remainder of 6, so 1 next-month day is added. monthCalendar already sits on the next
        // month's first day, so these cells count from 1.
        val remaining = dates.size % 7
        if (remaining != 0) {
            for (day in 1..(7 - remaining)) {
                val nextMonthDay = CalendarModel()
                nextMonthDay.time = monthCalendar.timeInMillis
                nextMonthDay.isValid = false
                nextMonthDay.day = day.toString()
                dates.add(nextMonthDay)
                if (monthCalendar[Calendar.DAY_OF_WEEK] == Calendar.SUNDAY) {
                    nextMonthDay.isSun = true
                }
                monthCalendar.add(
                    Calendar.DAY_OF_YEAR,
                    1
                )
            }
        }
        // Both branches hand the same list to the adapter and refresh all rows.
        when (mAdapter.type) {
            0 -> {
                mAdapter.items = dates
                mAdapter.notifyDataSetChanged()
            }

            else -> {
                mAdapter.items = dates
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    val month: Int
        get() = mCalendar[Calendar.MONTH]
    val year: Int
        get() = mCalendar[Calendar.YEAR]

    fun setOnDateChangeListener(onDateChange: OnRangeSelectedListener) {
        dateChangeListener = onDateChange
    }

    /**
     * Any other view id leaves mCalendar unchanged but still notifies the listener with the
     * current month and year.
     */
    override fun onClick(view: View) {
        when (view.id) {
            ViewIds.calendar_view_btn_next_month -> mCalendar.run { add(
                Calendar.MONTH,
                1
            ) }

            ViewIds.calendar_view_btn_prev_month -> mCalendar.run { add(
                Calendar.MONTH,
                -1
            ) }
        }
        dateChangeListener?.onRangeSelected(
            month,
            year
        )
    }
}
