package app.datepicker;

/**
 * Receives the date picked in a {@link DatePickerDialog}.
 */
public interface DatePickerListener extends DateSelectedListener {
}
