package app.datepicker;

/**
 * Receives the time picked in a {@link DateTimePickerBuilder}'s picker.
 */
public interface DateSelectionListener extends DateSelectedListener {
}
