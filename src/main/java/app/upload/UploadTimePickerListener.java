/*
 * Writes the time chosen in a TimePickerDialog into the given TextView as a two-digit hour and
 * minute.
 */
package app.upload;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.gms.internal.ads.tb1;

import java.util.Locale;

import text.StringUtils;

public final class UploadTimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final TextView view;

    public UploadTimePickerListener(TextView view) {
        this.view = view;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
        tb1.g("$view", view);

        // The %02d:%02d pattern pads both parts, so hour 9 and minute 5 show as 09:05, and
        // Locale.US fixes the format whatever the device locale is.
        String string2 = StringUtils.formatWithLocale(new Object[]{selectedHour, selectedMinute}, 2,
                Locale.US, "%02d:%02d", "format(locale, format, *args)");
        view.setText(string2);
    }
}
