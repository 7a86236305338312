/*
 * Binds staff time-sheet rows in a RecyclerView. onCreateViewHolder inflates item_staff_time_sheet
 * and wraps its views in a TimeSheetViewHolder. onBindViewHolder fills those views from a
 * TimeSheetModel, tints totals and check-out times, and chooses one status note. A single
 * DatePickerDialog is built here and shared by all rows: TimeSheetMenuListener sets its title,
 * limits and listener on each use, and TimeSheetCheckListener reads timeFormat and itemListener
 * back from this adapter. Time strings are parsed while binding, so a malformed value throws out
 * of onBindViewHolder.
 */
package app.quarira;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import compat.ColorHolder;
import compat.ColorResolver;
import app.datepicker.DatePickerDialog;
import text.StringUtils;
import app.resources2.R;
import app.text.TimeFormatter;
import app.ui.base.BaseAdapter;
import app.ui.binding.ToolbarBinding;
import listeners.ItemClickListener;
import app.ui.util.ViewUtils;
import views.ViewFinder;

import au.com.dortelio.domain.model.TimeSheetModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.tb1;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class TimeSheetAdapter extends BaseAdapter {
    public final Context context;
    /**
     * HH:mm in Locale.US, shared with TimeSheetCheckListener to format the picked check-in or
     * check-out time. One instance serves every row.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * When true, the per-row check-in/out button is never shown, whatever the staff type.
     */
    public final boolean isReadOnly;
    public final DatePickerDialog pickerDialog;

    public TimeSheetAdapter(BaseActivity baseActivity, String str, ItemClickListener itemClickListener) {
        tb1.g("itemClick", itemClickListener);
        this.context = baseActivity;
        this.timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        this.isReadOnly = com.bumptech.glide.c_2.n(str);
        this.itemListener = itemClickListener;
        // Configured once for the adapter's lifetime; only the title, date limits and listener
        // change per use.
        DatePickerDialog datePickerDialog = new DatePickerDialog(baseActivity);
        datePickerDialog.showHeader = false;
        datePickerDialog.showTitle = false;
        datePickerDialog.showNavigation = false;
        datePickerDialog.showWeekDays = false;
        datePickerDialog.showTodayButton = true;
        datePickerDialog.allowSelectRange = false;
        datePickerDialog.highlightToday = true;
        datePickerDialog.selectionMode = 1;
        datePickerDialog.dismissOnSelect = true;
        Object colorHolder = ColorHolder.INSTANCE;
        datePickerDialog.textColor = ColorResolver.resolve(baseActivity, R.color.white);
        datePickerDialog.accentColor = ColorResolver.resolve(baseActivity, R.color.colorPrimary);
        this.pickerDialog = datePickerDialog;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Everything runs inside one try, so a ParseException from the date parsing below leaves
        // this method unchecked through sneakyThrow.
        try {
            int resolve;
            String str;
            String str2;
            String str3;
            String str4;
            int i2 = 8;
            TimeSheetViewHolder timeSheetViewHolder = (TimeSheetViewHolder) viewHolder;
            Object obj = this.items.get(i);
            tb1.f("get(...)", obj);
            TimeSheetModel timeSheetModel = (TimeSheetModel) obj;
            Context context = this.context;
            // Label prefixes are shown only on tablets. On phones they are empty, so "%s%s - %s"
            // yields just the times, e.g. "09:00 - 17:00".
            if (ViewUtils.isTablet(context)) {
                String string = context.getString(R.string.rostered_for);
                tb1.f("getString(...)", string);
                String string2 = context.getString(R.string.rostered_hours);
                tb1.f("getString(...)", string2);
                String string3 = context.getString(R.string.check_in_out);
                tb1.f("getString(...)", string3);
                String string4 = context.getString(R.string.total_hours);
                tb1.f("getString(...)", string4);
                str = string;
                str2 = string4;
                str4 = string2;
                str3 = string3;
            } else {
                str = "";
                str2 = str;
                str3 = str2;
                str4 = str3;
            }
            timeSheetViewHolder.nameView.setText(timeSheetModel.staffName);
            String str5 = timeSheetModel.fromInOut;
            String totalHours = str5;
            // The total shows "-" in three cases: empty text; text that sorts before "0" by
            // character code (e.g. "-1h", since '-' is 45 and '0' is 48); or a value passing the
            // check against "0h 0m".
            if (str5.length() == 0 || str5.compareTo("0") < 0 || tb1.a(str5, "0h 0m")) {
                totalHours = "-";
            }
            SpannableString spannableString = new SpannableString(StringUtils.format(new Object[]{str2, totalHours}, 2, "%s%s", "format(format, *args)"));
            String str6 = timeSheetModel.rosterHours;
            // With no rostered hours there is nothing to compare, so the total keeps the normal
            // content color.
            if (str6.length() == 0) {
                resolve = R.color.item_list_content;
            } else {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH'h' mm'm'", Locale.US);
                // Worked hours greater than rostered hours stay the normal color; equal or fewer,
                // or none yet, turn red. Both strings must match "HH'h' mm'm'", e.g. "7h 30m", or
                // parsing throws.
                resolve = str5.length() != 0 && simpleDateFormat.parse(str5).compareTo(new SimpleDateFormat("HH'h' mm'm'", Locale.US).parse(str6)) > 0 ? R.color.item_list_content : R.color.red;
            }
            Object colorHolder = ColorHolder.INSTANCE;
            // Only the value after the label is tinted, because the span starts at the full length
            // minus the value's length. With an empty phone label and "7h 30m", it covers
            // characters 0 to 6. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(new ForegroundColorSpan(ColorResolver.resolve(context, resolve)), spannableString.length() - totalHours.length(), spannableString.length(), 33);
            CustomClickTextView customClickTextView = timeSheetViewHolder.totalHoursView;
            customClickTextView.setText(spannableString);
            CustomClickTextView customClickTextView2 = timeSheetViewHolder.notesView;
            customClickTextView2.setText(timeSheetModel.notes);
            // Notes are set to GONE when empty, so the row collapses around them.
            customClickTextView2.setVisibility(timeSheetModel.notes.length() == 0 ? 8 : 0);
            timeSheetViewHolder.rosterForView.setText(StringUtils.format(new Object[]{str, timeSheetModel.rosterIn, timeSheetModel.rosterOut}, 3, "%s%s - %s", "format(format, *args)"));
            ViewUtils.loadImage(context, timeSheetViewHolder.avatarView, timeSheetModel.staffId, "staff", false);
            String str7 = timeSheetModel.rosterHours;
            if (str7.length() == 0) {
                str7 = "-";
            }
            timeSheetViewHolder.rosterHoursView.setText(StringUtils.format(new Object[]{str4, str7}, 2, "%s%s", "format(format, *args)"));
            String str8 = timeSheetModel.checkInTime;
            String formatTime = str8.length() == 0 ? "" : TimeFormatter.formatTime(5, str8);
            String str9 = timeSheetModel.checkOutTime;
            CustomClickTextView customClickTextView3 = timeSheetViewHolder.inOutView;
            customClickTextView3.setText(StringUtils.format(new Object[]{str3, formatTime, str9.length() == 0 ? "" : TimeFormatter.formatTime(5, str9)}, 3, "%s%s - %s", "format(format, *args)"));
            // The staff type comes from shared prefs. If the prefs object or the stored value is
            // missing, it falls back to an empty string.
            SharedPreferences prefs = ViewUtils.prefs;
            String string5;
            if (prefs != null) {
                string5 = prefs.getString("pref_staff_type", "");
            } else {
                string5 = null;
            }
            if (string5 == null) {
                string5 = "";
            }
            boolean z = this.isReadOnly;
            // The check-in/out button shows only when three things hold: the adapter is not
            // read-only, the staff type passes the check against "admin", and at least one of
            // check-in or check-out is still empty. Otherwise it stays GONE (8).
            if (!z && tb1.a(string5, "admin") && (str8.length() == 0 || str9.length() == 0)) {
                i2 = 0;
            }
            ImageView imageView = timeSheetViewHolder.selectChildView;
            imageView.setVisibility(i2);
            CustomTextView customTextView = timeSheetViewHolder.noteView;
            customTextView.setSelected(true);
            // Reset to hidden first, because recycled holders keep the previous row's visibility
            // and text.
            customTextView.setVisibility(8);
            String str10 = timeSheetModel.leaveType;
            // Leave takes priority: its type is shown and no attendance check runs.
            if (str10.length() > 0) {
                customTextView.setVisibility(0);
                customTextView.setText(str10);
                return;
            }
            // Attendance notes only apply to rostered staff
            if (timeSheetModel.rosterIn.length() == 0) {
                return;
            }
            // A rostered staff member with no check-in gets the did-not-check-in note and nothing
            // further.
            if (str8.length() == 0) {
                customTextView.setVisibility(0);
                customTextView.setText(R.string.did_not_check_in);
                return;
            }
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm", Locale.US);
            if (str9.length() == 0) {
                // With no check-out, the note appears only once the current time is past the
                // rostered finish on the report date, parsed as "yyyy-MM-dd HH:mm". Before then
                // the row shows no warning.
                if (new Date().compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(String.format("%s %s", Arrays.copyOf(new Object[]{timeSheetModel.reportDate, timeSheetModel.rosterOut}, 2)))) > 0) {
                    customTextView.setVisibility(0);
                    customTextView.setText(R.string.did_not_check_out);
                }
            } else {
                Date parse = simpleDateFormat2.parse(str9);
                if (parse == null) {
                    parse = new Date(0L);
                }
                // An early check-out tints the last five characters of the in/out text red. With a
                // check-out shown as e.g. "16:45", that is exactly the time.
                if (parse.compareTo(simpleDateFormat2.parse(timeSheetModel.rosterOut)) < 0) {
                    SpannableString spannableString2 = new SpannableString(customClickTextView3.getText());
                    spannableString2.setSpan(new ForegroundColorSpan(ColorResolver.resolve(context, R.color.red)), customClickTextView3.getText().length() - 5, customClickTextView3.getText().length(), 33);
                    customClickTextView3.setText(spannableString2);
                }
            }
            // Reached after either check-out branch, so a late-arrival note can replace
            // did-not-check-out. A check-in strictly after the rostered start counts as late:
            // "09:01" against "09:00" shows late, while "09:00" does not.
            if (simpleDateFormat2.parse(str8).compareTo(simpleDateFormat2.parse(timeSheetModel.rosterIn)) <= 0) {
                return;
            }
            customTextView.setVisibility(0);
            customTextView.setText(R.string.late);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        tb1.g("parent", recyclerView);
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_staff_time_sheet, recyclerView, false);
        // i2 always holds the ID currently being looked up, so the exception at the end names the
        // first view that was missing.
        int i2 = R.id.item_time_sheet_imv_avatar;
        CircularImageView circularImageView = (CircularImageView) ViewFinder.find(R.id.item_time_sheet_imv_avatar, inflate);
        if (circularImageView != null) {
            i2 = R.id.item_time_sheet_imv_select_child;
            ImageView imageView = (ImageView) ViewFinder.find(R.id.item_time_sheet_imv_select_child, inflate);
            if (imageView != null) {
                i2 = R.id.item_time_sheet_tv_in_out;
                CustomClickTextView customClickTextView = (CustomClickTextView) ViewFinder.find(R.id.item_time_sheet_tv_in_out, inflate);
                if (customClickTextView != null) {
                    i2 = R.id.item_time_sheet_tv_name;
                    CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewFinder.find(R.id.item_time_sheet_tv_name, inflate);
                    if (customClickTextView2 != null) {
                        i2 = R.id.item_time_sheet_tv_note;
                        CustomTextView customTextView = (CustomTextView) ViewFinder.find(R.id.item_time_sheet_tv_note, inflate);
                        if (customTextView != null) {
                            i2 = R.id.item_time_sheet_tv_notes;
                            CustomClickTextView customClickTextView3 = (CustomClickTextView) ViewFinder.find(R.id.item_time_sheet_tv_notes, inflate);
                            if (customClickTextView3 != null) {
                                i2 = R.id.item_time_sheet_tv_roster_for;
                                CustomClickTextView customClickTextView4 = (CustomClickTextView) ViewFinder.find(R.id.item_time_sheet_tv_roster_for, inflate);
                                if (customClickTextView4 != null) {
                                    i2 = R.id.item_time_sheet_tv_roster_hours;
                                    CustomClickTextView customClickTextView5 = (CustomClickTextView) ViewFinder.find(R.id.item_time_sheet_tv_roster_hours, inflate);
                                    if (customClickTextView5 != null) {
                                        i2 = R.id.item_time_sheet_tv_total_hours;
                                        CustomClickTextView customClickTextView6 = (CustomClickTextView) ViewFinder.find(R.id.item_time_sheet_tv_total_hours, inflate);
                                        if (customClickTextView6 != null) {
                                            // TimeSheetViewHolder reads the views back by this
                                            // binding's fields, so the argument order here must
                                            // match what it expects.
                                            return new TimeSheetViewHolder(this, new ToolbarBinding((ConstraintLayout) inflate, circularImageView, imageView, customClickTextView, customClickTextView2, customTextView, customClickTextView3, customClickTextView4, customClickTextView5, customClickTextView6));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    // Rethrows checked exceptions (e.g. from date parsing) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
