/*
 * Stacks a platform DatePicker above a TimePicker in a vertical layout, and reads both when
 * getDate is called.
 */
package au.com.dortelio.ui.view.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a day and a time of day together; getDate gives the chosen moment.
 */
public class SingleDateAndTimePicker extends LinearLayout {

    private final DatePicker datePicker;

    private final TimePicker timePicker;

    public SingleDateAndTimePicker(Context context) {
        this(context, null);
    }

    public SingleDateAndTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        datePicker = new DatePicker(context);
        datePicker.setCalendarViewShown(false);
        timePicker = new TimePicker(context);
        addView(datePicker);
        addView(timePicker);
    }

    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        // DatePicker's month is zero-based like Calendar's, so it passes straight through. Seconds
        // and milliseconds are zeroed, so picking the same minute twice gives equal dates in the
        // device's default time zone.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}
