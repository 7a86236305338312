/*
 * Opens the shared date-and-time pick from public option fields. Set the fields first, then call
 * build(). build copies the title, the bounds and the listener into the helper's fields once. A
 * later change to titleString, minDateAllow, maxDateAllow or onDateSet does not reach a pick that
 * has already started.
 */
package app.datepicker;

import android.content.Context;

import java.util.Date;

/**
 * The date (and time) picker that ViewUtils.showDatePicker sets up: the caller fills in the
 * options, then {@link #build()} opens it within minDateAllow and maxDateAllow.
 */
public final class DatePickerBuilder extends DatePickerHelper {
    public boolean useBottomSheetView;
    public boolean isEnableFromDate;
    public boolean isEnableToDate;
    public boolean isDisablePastDateAsTo;
    public boolean isDisableFutureDateAsFrom;
    public int primaryColor;
    public int buttonBgColor;
    public String titleString;
    public boolean isShowTime;
    public boolean isShowTimeRange;
    public boolean isTimeFormatHH;
    public int maxRangeDays;
    public Date firstDate;
    public Date minDateAllow;
    public Date maxDateAllow;
    public DateSelectedListener onDateSet;

    public DatePickerBuilder(Context context) {
        super(context);
    }

    public void build() {
        title = titleString;
        minDate = minDateAllow;
        maxDate = maxDateAllow;
        selectionListener = onDateSet;
        // The day is always picked first. The time dialog follows only when isShowTime is set, and
        // uses 24-hour form when isTimeFormatHH is set. Both dialogs start from firstDate, or from
        // the current moment when firstDate is null.
        pick(firstDate, true, isShowTime, isTimeFormatHH);
    }
}
