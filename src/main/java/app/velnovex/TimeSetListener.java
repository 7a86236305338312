/*
 * Writes the time chosen in the meeting time picker back into the add screen's timeText field as a
 * 24-hour HH:mm string.
 */
package app.velnovex;

import android.text.format.DateFormat;

import databinding.AddStaffMeetingBinding;

import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;

import app.datepicker.DateSelectionListener;

/**
 * Receives the time chosen in the picker that WelreVanClickListener opens for kind 2.
 */
public final class TimeSetListener implements DateSelectionListener {
    public final AddWelreVanActivity activity;

    public TimeSetListener(AddWelreVanActivity addWelreVanActivity) {
        this.activity = addWelreVanActivity;
    }

    @Override // app.datepicker.DateSelectionListener
    public final void onDateSelected(Date date) {
        tb1.g("date", date);
        // HH is the 24-hour field, so 2:05 in the afternoon shows as 14:05. This is the same
        // pattern the click handler parses back as the picker's default.
        CharSequence format = DateFormat.format("HH:mm", date);
        AddWelreVanActivity addWelreVanActivity = this.activity;
        ((AddStaffMeetingBinding) addWelreVanActivity.getBinding()).timeText.setText(format);
    }
}
