package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.FrameLayout;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZoneOffset;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stands for material-calendarview's MaterialCalendarView, which no registry serves: the
 * platform's CalendarView shows the days, and a tapped day is selected (in multiple mode a second
 * tap unselects it).
 */
public class MaterialCalendarView extends FrameLayout {

    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    private final CalendarView calendar;
    private final Set<CalendarDay> selected = new LinkedHashSet<>();
    private int selectionMode = SELECTION_MODE_SINGLE;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = new CalendarView(context);
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            CalendarDay day = new CalendarDay(year, month + 1, dayOfMonth);
            if (selectionMode == SELECTION_MODE_MULTIPLE) {
                setDateSelected(day, !selected.contains(day));
            } else if (selectionMode == SELECTION_MODE_SINGLE) {
                selected.clear();
                selected.add(day);
            }
        });
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selected.clear();
        }
    }

    /**
     * Only the stored set changes: the platform calendar does not mark the dates picked here,
     * while the library highlights them.
     */
    public void setDateSelected(CalendarDay day, boolean select) {
        if (day == null) {
            return;
        }
        if (select) {
            selected.add(day);
        } else {
            selected.remove(day);
        }
    }

    public List<CalendarDay> getSelectedDates() {
        return new ArrayList<>(selected);
    }

    /**
     * With several dates selected, this gives the one added earliest, where the library gives the
     * last one selected.
     */
    public CalendarDay getSelectedDate() {
        return selected.isEmpty() ? null : selected.iterator().next();
    }

    public State state() {
        return new State();
    }

    private static long millis(CalendarDay day) {
        return day.getDate().atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** The calendar's settings. */
    public final class State {

        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    /** Edits the calendar's settings; commit() applies them. */
    public final class StateBuilder {

        private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        /**
         * The mode is ignored, so WEEKS has no effect; the library then shows one week at a time.
         */
        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            return this;
        }

        public void commit() {
            // CalendarView counts Sunday as 1; DayOfWeek counts Monday as 1.
            calendar.setFirstDayOfWeek(firstDayOfWeek.getValue() % 7 + 1);
            if (minimumDate != null) {
                calendar.setMinDate(millis(minimumDate));
            }
            if (maximumDate != null) {
                calendar.setMaxDate(millis(maximumDate));
            }
        }
    }
}
