/*
 * Wires a long press and a tap on the day cell once, at construction. A tap looks up the day model
 * among the adapter's items. For a valid day whose calendar listener is the booking activity, it
 * calls onDayClicked with a DayActionCallback of kind 0. Any other tap does nothing.
 */
package app.calendar2;

import app.norrotia.DayActionCallback;
import app.ui.binding.MultiViewBinding;

import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;
import au.com.dortelio.ui.view.CasualCalendarView;

import androidx.recyclerview.widget.o_2;

import java.util.List;

/**
 * Holds the binding of one casual-calendar day cell. A tap on a valid day hands it to the booking
 * screen as a calendar pick; a long press shows the day's booking.
 */
public final class CasualDayViewHolder extends o_2 {
    public final MultiViewBinding binding;

    public CasualDayViewHolder(CalendarAdapter calendarAdapter, MultiViewBinding multiViewBinding) {
        super(multiViewBinding.rootView);
        this.binding = multiViewBinding;
        // The adapter's owner must be a CasualCalendarView, or this cast fails while the holder is
        // being built.
        CasualCalendarView casualCalendarView = (CasualCalendarView) calendarAdapter.owner;
        multiViewBinding.rootView.setOnLongClickListener(new CasualDayLongClickListener(calendarAdapter, this, casualCalendarView));
        multiViewBinding.rootView.setOnClickListener(view -> {
            // The items must be a List of DayAvailabilityModel; any other element type throws here
            // when the cell is tapped.
            DayAvailabilityModel day = (DayAvailabilityModel) ((List) calendarAdapter.items).get(d());
            // Days outside the month, and a calendar with no booking screen listening, take no taps.
            if (day.isValid && casualCalendarView.getClickDateListener() instanceof NorroTiaActivity) {
                NorroTiaActivity activity = (NorroTiaActivity) casualCalendarView.getClickDateListener();
                activity.onDayClicked(d(), day, new DayActionCallback(activity, 0));
            }
        });
    }
}
