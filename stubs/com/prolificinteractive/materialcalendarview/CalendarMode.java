package com.prolificinteractive.materialcalendarview;

/** Stands for material-calendarview's CalendarMode: a month or a week at a time. */
public enum CalendarMode {
    MONTHS,
    WEEKS
}
