/*
 * Listener that formats a picked date with the given SimpleDateFormat and writes the text into the
 * bound EditText, replacing whatever text was there.
 */
package app.ui.util;

import android.widget.EditText;
import android.widget.TextView;

import app.datepicker.DateSelectedListener;

import com.google.android.gms.internal.ads.tb1;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePickerBinder implements DateSelectedListener {
    public DatePickerBinder(EditText editText, SimpleDateFormat simpleDateFormat) {
        this.input = editText;
        this.formatter = simpleDateFormat;
    }

    @Override
    public final void onDateSelected(Date date) {
        tb1.g("date", date);
        final TextView textView = this.input;
        tb1.d(textView);
        textView.setText(this.formatter.format(date));
    }

    public final  EditText input;
    public final  SimpleDateFormat formatter;
}
