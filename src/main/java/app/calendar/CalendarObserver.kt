/*
 * Calls the base handler first, then treats the passed value as the stream's data, cast according
 * to kind. Kind 0 expects a list and any other kind expects a string.
 */
package app.calendar

import android.view.View
import app.ui.base.ErrorStateObserver
import app.ui.binding.FragmentCalendarBinding
import au.com.dortelio.domain.model.CalendarModel

/**
 * Observes the calendar screen's two streams: kind 0 the month's events, shown on the calendar
 * and listed below it; kind 1 the link to the centre's events PDF, kept behind the toolbar's right
 * button, which shows only when there is one.
 */
class CalendarObserver(private val fragment: CalendarFragment, private val kind: Int) :
    ErrorStateObserver(fragment) {

    override fun onUnknownError(o: Any?) {
        super.onUnknownError(o)
        val binding = fragment.binding as FragmentCalendarBinding
        when (kind) {
            0 -> {
                // The fragment keeps a mutable copy, while the calendar view and the adapter get
                // the original list. A null value sets all three to null.
                @Suppress("UNCHECKED_CAST")
                val list = o as List<CalendarModel>?
                fragment.events = list?.toMutableList()
                binding.calendarView.events = list
                binding.calendarView.updateCalendar()
                // A new adapter is built on every emission rather than the old one being updated.
                binding.recyclerView.adapter = MultiItemAdapter(fragment.baseActivity, fragment, list)
            }

            else -> {
                // The url is stored in the button's tag. An empty string hides the button just as
                // null does.
                val pdfUrl = o as String?
                fragment.toolbarBinding.rightButton.tag = pdfUrl
                fragment.toolbarBinding.rightButton.visibility =
                    if (pdfUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }
}
