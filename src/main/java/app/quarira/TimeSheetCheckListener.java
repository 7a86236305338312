/*
 * Turns a time picked in the shared DatePickerDialog into a check-in or check-out request for one
 * row. The picked moment is formatted to HH:mm with the adapter's timeFormat. A new
 * TimeSheetModel, copying the row's fields plus that time and an action string, is handed to the
 * adapter's itemListener. The row's own model is left unchanged.
 */
package app.quarira;

import app.datepicker.DatePickerListener;
import listeners.ItemClickListener;

import au.com.dortelio.domain.model.TimeSheetModel;

import com.google.android.gms.internal.ads.tb1;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeSheetCheckListener implements DatePickerListener {
    public final TimeSheetModel timeSheet;
    public final TimeSheetAdapter adapter;
    public final TimeSheetViewHolder holder;

    public TimeSheetCheckListener(TimeSheetModel timeSheetModel, TimeSheetViewHolder timeSheetViewHolder, TimeSheetAdapter baseAdapter) {
        this.timeSheet = timeSheetModel;
        this.adapter = baseAdapter;
        this.holder = timeSheetViewHolder;
    }

    @Override
    public final void onDateSelected(Date date) {
        tb1.g("date", date);
        TimeSheetAdapter baseAdapter = this.adapter;
        SimpleDateFormat simpleDateFormat = baseAdapter.timeFormat;
        String format = simpleDateFormat.format(date);
        tb1.f("format(...)", format);
        TimeSheetModel timeSheetModel = this.timeSheet;
        // An empty check-in means the staff member is being checked in, otherwise out. For
        // example, a pick at 14:05 on a row with no check-in gives "14:05" and "centre checkin".
        boolean z = timeSheetModel.checkInTime.length() == 0;
        String str = z ? "centre checkin" : "centre checkout";
        String str2 = timeSheetModel.staffId;
        String str3 = timeSheetModel.staffName;
        String str4 = timeSheetModel.rosterIn;
        String str5 = timeSheetModel.rosterOut;
        String str6 = timeSheetModel.rosterHours;
        String str7 = timeSheetModel.checkInTime;
        String str8 = timeSheetModel.checkOutTime;
        String str9 = timeSheetModel.fromInOut;
        String str10 = timeSheetModel.reportDate;
        String str11 = timeSheetModel.dayOfWeek;
        String str12 = timeSheetModel.lunch;
        String str13 = timeSheetModel.leaveType;
        String str14 = timeSheetModel.notes;
        timeSheetModel.getClass();
        tb1.g("staffId", str2);
        tb1.g("staffName", str3);
        tb1.g("rosterIn", str4);
        tb1.g("rosterOut", str5);
        tb1.g("rosterHours", str6);
        tb1.g("checkInTime", str7);
        tb1.g("checkOutTime", str8);
        tb1.g("fromInOut", str9);
        tb1.g("reportDate", str10);
        tb1.g("dayOfWeek", str11);
        tb1.g("lunch", str12);
        tb1.g("leaveType", str13);
        tb1.g("notes", str14);
        // The formatted time and the action go into the ninth and tenth constructor arguments,
        // between fromInOut and reportDate. Every other field is copied across as it was.
        TimeSheetModel timeSheetModel2 = new TimeSheetModel(str2, str3, str4, str5, str6, str7, str8, str9, format, str, str10, str11, str12, str13, str14);
        ItemClickListener itemClickListener = baseAdapter.itemListener;
        if (itemClickListener != null) {
            // Position is always 0, not the row's adapter position, so the row is identified only
            // through the copied model and its selectChildView. With no listener set, the pick is
            // dropped.
            itemClickListener.onItemClick(0, this.holder.selectChildView, timeSheetModel2);
        }
    }
}
