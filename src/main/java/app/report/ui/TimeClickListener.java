/*
 * Handles the two clicks set up in ReportFragment.initData, chosen by type. Type 0 shows a popup
 * menu under the time button, and its item clicks go to OptionMenuClickListener with code 3. Any
 * other type opens a 12-hour TimePickerDialog preset from the time text. TimeSetListener shares
 * the same Calendar and writes the chosen time back to that text, so the text and picker stay in
 * one format.
 */
package app.report.ui;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.PopupMenu;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.tb1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.checklist.OptionMenuClickListener;

import app.resources2.StringIds;

import text.StringUtils;
public final class TimeClickListener implements View.OnClickListener {
    public final int type;
    public final ReportFragment owner;

    public TimeClickListener(ReportFragment reportFragment, int type) {
        this.type = type;
        this.owner = reportFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ReportFragment fragment = this.owner;
                tb1.g("this$0", fragment);
                BaseActivity baseActivity = fragment.getBaseActivity();
                CustomImageButton customImageButton = fragment.imvNappyTime;
                if (customImageButton == null) {
                    tb1.D("imvNappyTime");
                    throw null;
                }
                // Anchored on imvNappyTime, which initData must already have set; otherwise the
                // null check above fails.
                PopupMenu popupMenu = new PopupMenu(baseActivity, customImageButton);
                popupMenu.setOnMenuItemClickListener(new OptionMenuClickListener(3, fragment));
                // The menu items come from the nappy_time_options resource, inflated before the
                // menu is shown.
                popupMenu.inflate(StringIds.nappy_time_options);
                popupMenu.show();
                return;
            default:
                ReportFragment reportFragment = this.owner;
                tb1.g("this$0", reportFragment);
                Calendar calendar = Calendar.getInstance();
                tb1.f("getInstance(...)", calendar);
                String text = reportFragment.getTvNappy().getText().toString();
                // Trim whitespace around the shown time.
                int length = text.length() - 1;
                boolean startFound = false;
                int start = 0;
                // The loop first moves start forward past leading characters the check marks as
                // space, then moves length back from the end until a non-space is found. The
                // substring between the two ends is then parsed.
                while (start <= length) {
                    boolean isSpace = tb1.i(text.charAt(!startFound ? start : length), 32) <= 0;
                    if (startFound) {
                        if (!isSpace) {
                            break;
                        } else {
                            length--;
                        }
                    } else if (!isSpace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                }
                String trimmed = StringUtils.substring(length, 1, text, start);
                // Empty text, or text that does not parse as "hh:mm a" in Locale.US, leaves the
                // calendar at the current time, since the ParseException is ignored.
                if (trimmed.length() > 0) {
                    try {
                        Date date = new SimpleDateFormat("hh:mm a", Locale.US).parse(trimmed);
                        tb1.d(date);
                        // Parsing only a time leaves the calendar on the parser's default day, but
                        // only the hour and minute are read below.
                        calendar.setTime(date);
                    } catch (ParseException e) {
                    }
                }
                // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so "02:15 PM" presets
                // the picker to 14 and 15. The false argument keeps the dialog in 12-hour mode.
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                TimePickerDialog timePickerDialog = new TimePickerDialog(reportFragment.getBaseActivity(), new TimeSetListener(calendar, reportFragment), hour, minute, false);
                timePickerDialog.setTitle("Select Time");
                timePickerDialog.show();
                return;
        }
    }
}
