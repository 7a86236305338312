/*
 * Routes clicks on the add-meeting screen to pickers and other screens, with the kind fixed at
 * construction choosing the action. Kinds 0 and 1 open date pickers that write yyyy-MM-dd into the
 * first and second date fields. Kind 2 opens a 24-hour time picker whose choice TimeSetListener
 * writes back, and kind 3 opens media editing with the current media list. Any other kind starts
 * TorriNiaActivity with the staff list, through the activity's pickStaffLauncher.
 */
package app.velnovex;

import android.content.Intent;
import android.view.View;

import compat.ColorHolder;
import compat.ColorResolver;
import app.datepicker.DateTimePickerBuilder;
import app.resources2.ColorIds;
import app.resources2.StringResources;
import app.roster.NavigationHelper;
import databinding.AddStaffMeetingBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.ui.velnovex.add.AddWelreVanActivity;
import au.com.dortelio.ui.torrinia.TorriNiaActivity;

import com.google.android.gms.internal.ads.tb1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class WelreVanClickListener implements View.OnClickListener {
    public final int kind;
    public final AddWelreVanActivity activity;

    public WelreVanClickListener(AddWelreVanActivity addWelreVanActivity, int kind) {
        this.kind = kind;
        this.activity = addWelreVanActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        AddWelreVanActivity addWelreVanActivity = this.activity;
        switch (kind) {
            case 0: {
                tb1.g("this$0", addWelreVanActivity);
                // The picker starts at the current moment and writes into firstDateText in
                // yyyy-MM-dd form; case 1 differs only in targeting secondDateText.
                ViewUtils.showDatePicker(addWelreVanActivity, ((AddStaffMeetingBinding) addWelreVanActivity.getBinding()).firstDateText, new Date(), null, false, false, true, null, "yyyy-MM-dd");
                break;
            }
            case 1: {
                tb1.g("this$0", addWelreVanActivity);
                ViewUtils.showDatePicker(addWelreVanActivity, ((AddStaffMeetingBinding) addWelreVanActivity.getBinding()).secondDateText, new Date(), null, false, false, true, null, "yyyy-MM-dd");
                break;
            }
            case 2: {
                tb1.g("this$0", addWelreVanActivity);
                DateTimePickerBuilder dateTimePickerBuilder = new DateTimePickerBuilder(addWelreVanActivity);
                // Only the hour and minute wheels are shown, stepping one minute at a time in
                // 24-hour form, which matches the HH:mm shape TimeSetListener writes.
                dateTimePickerBuilder.showCurved = true;
                dateTimePickerBuilder.showYears = false;
                dateTimePickerBuilder.showDays = false;
                dateTimePickerBuilder.showMonths = false;
                dateTimePickerBuilder.showDaysOfMonth = false;
                dateTimePickerBuilder.showMinutes = true;
                dateTimePickerBuilder.showHours = true;
                dateTimePickerBuilder.stepMinutes = 1;
                dateTimePickerBuilder.is24HourView = true;
                Object colorLock = ColorHolder.LOCK;
                // Wheel text uses the white color and the selected entry uses the primary color,
                // both resolved against the activity.
                dateTimePickerBuilder.textColor = ColorResolver.getColor(addWelreVanActivity, ColorIds.white);
                dateTimePickerBuilder.selectedTextColor = ColorResolver.getColor(addWelreVanActivity, ColorIds.colorPrimary);
                dateTimePickerBuilder.title = addWelreVanActivity.getString(StringResources.meeting_time);
                dateTimePickerBuilder.listener = new TimeSetListener(addWelreVanActivity);
                // An empty or malformed field throws ParseException, which is ignored, so the
                // picker opens with the builder's own default.
                try {
                    // Parsing the text already in timeText preselects the last chosen time, so
                    // 09:30 opens the wheels at 09:30; the locale is fixed to US whatever the
                    // device setting.
                    dateTimePickerBuilder.defaultDate = new SimpleDateFormat("HH:mm", Locale.US).parse(String.valueOf(((AddStaffMeetingBinding) addWelreVanActivity.getBinding()).timeText.getText()));
                } catch (ParseException ignored) {
                }
                dateTimePickerBuilder.show();
                break;
            }
            case 3: {
                tb1.g("this$0", addWelreVanActivity);
                ArrayList mediaList = addWelreVanActivity.mediaList;
                // mediaList must be set before this click; when it is null, tb1.D is called with
                // "medias" and a NullPointerException is thrown.
                if (mediaList == null) {
                    tb1.D("medias");
                    throw null;
                }
                // The current list and the true flag go to openEditMedia together with
                // pickMediaLauncher.
                NavigationHelper.openEditMedia(addWelreVanActivity, addWelreVanActivity.pickMediaLauncher, true, mediaList);
                break;
            }
            default: {
                tb1.g("this$0", addWelreVanActivity);
                Intent intent = new Intent(addWelreVanActivity, TorriNiaActivity.class);
                ArrayList arrayList = addWelreVanActivity.staffList;
                if (arrayList != null) {
                    // The current staff list travels under intent_tag_people, the key the staff
                    // branch of WelreVanResultListener reads back on systems before API 33. A null
                    // staffList instead ends in tb1.D and throw null.
                    intent.putExtra("intent_tag_people", arrayList);
                    addWelreVanActivity.pickStaffLauncher.launch(intent);
                    break;
                } else {
                    tb1.D("staffs");
                    throw null;
                }
            }
        }
    }
}
