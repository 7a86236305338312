/*
 * Single callback through which every picker in this package hands back its chosen instant.
 */
package app.datepicker;

import java.util.Date;

/**
 * Receives the date (and time) picked in one of the app's date pickers.
 */
public interface DateSelectedListener {
    void onDateSelected(Date date);
}
