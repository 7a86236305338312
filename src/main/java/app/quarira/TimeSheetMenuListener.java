/*
 * Opens the adapter's shared DatePickerDialog when a row's popup menu item is clicked. It retitles
 * the dialog for check-in or check-out and wires a TimeSheetCheckListener for this row.
 */
package app.quarira;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.datepicker.DatePickerDialog;
import app.resources2.R;

import au.com.dortelio.domain.model.TimeSheetModel;

import com.google.android.gms.internal.ads.tb1;

import java.util.Date;

public final class TimeSheetMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final TimeSheetAdapter adapter;
    public final TimeSheetModel timeSheet;
    public final TimeSheetViewHolder holder;

    public TimeSheetMenuListener(TimeSheetModel timeSheetModel, TimeSheetViewHolder timeSheetViewHolder, TimeSheetAdapter timeSheetAdapter) {
        this.adapter = timeSheetAdapter;
        this.timeSheet = timeSheetModel;
        this.holder = timeSheetViewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TimeSheetAdapter timeSheetAdapter = this.adapter;
        tb1.g("this$0", timeSheetAdapter);
        TimeSheetModel timeSheetModel = this.timeSheet;
        tb1.g("$timeSheet", timeSheetModel);
        TimeSheetViewHolder timeSheetViewHolder = this.holder;
        tb1.g("this$1", timeSheetViewHolder);
        DatePickerDialog datePickerDialog = timeSheetAdapter.pickerDialog;
        // The title follows the same rule as the listener's action: an empty check-in means check
        // in.
        datePickerDialog.title = timeSheetAdapter.context.getString(timeSheetModel.checkInTime.length() == 0 ? R.string.check_staff_in : R.string.check_staff_out);
        Date date = new Date();
        // Minimum and maximum are both set to the present moment, so the picker offers only now.
        datePickerDialog.minDate = date;
        Date date2 = new Date();
        datePickerDialog.maxDate = date2;
        // Replaced on each click, so the shared dialog always reports to the row opened last.
        datePickerDialog.listener = new TimeSheetCheckListener(timeSheetModel, timeSheetViewHolder, timeSheetAdapter);
        datePickerDialog.show();
        // Returning false leaves the menu click marked as not consumed.
        return false;
    }
}
