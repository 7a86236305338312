/*
 * Measures the span between two CalendarDates in whole years, months and days, and hands the three
 * numbers to BaseDatePeriod under PeriodKind.YEAR_MONTH_DAY. That kind puts years at slot 0,
 * months at 1 and days at 2, the order the array from between uses.
 */
package time;

import period.BaseDatePeriod;

/**
 * The whole years, months and days from one day to a later one; 2020-01-15 to 2022-04-20 is 2
 * years, 3 months and 5 days.
 */
public final class DatePeriod extends BaseDatePeriod {
    public DatePeriod(CalendarDate start, CalendarDate end) {
        super(PeriodKind.YEAR_MONTH_DAY, between(start, end));
    }

    private static int[] between(CalendarDate start, CalendarDate end) {
        // Counts whole month steps first. For 2020-01-15 to 2022-04-20 that is 24 + 3 = 27 months
        // and 20 - 15 = 5 days, returned as {2, 3, 5}.
        int months = (end.year - start.year) * 12 + (end.month - start.month);
        int days = end.day - start.day;
        if (days < 0) {
            // The last month is not complete yet: borrow the days of the month before the end.
            months--;
            java.util.Calendar previous = java.util.Calendar.getInstance();
            // Calendar months count from 0, so end.month - 1 is the end's own month; its first
            // day, stepped back one month, lands in the month before the end.
            previous.set(end.year, end.month - 1, 1);
            previous.add(java.util.Calendar.MONTH, -1);
            // Example: 2020-01-20 to 2020-03-10 gives 2 months and -10 days, so months drops to 1
            // and February 2020's 29 days are added, giving 1 month 19 days. The max with
            // start.day covers short months: from 2020-01-31 to 2020-03-01, -30 + 31 leaves 1 day.
            days += Math.max(previous.getActualMaximum(java.util.Calendar.DAY_OF_MONTH), start.day);
        }
        return new int[]{months / 12, months % 12, days};
    }
}
