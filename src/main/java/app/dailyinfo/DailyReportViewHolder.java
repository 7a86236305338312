/*
 * Binds one row of a daily report list and writes what the user enters back into the ReportModel
 * at position d() of the adapter's items list. The constructor takes the row's views from the
 * binding, fills the portion spinner from a string array, tints it, and attaches the click
 * listeners and a FieldTextWatcher. Input then flows through onInputChanged, onWaterStep and
 * updatePortionValues. Each of these compares the adapter's reportType with localized strings to
 * pick which model field to set, and marks the model expanded. The plus and minus buttons rewrite
 * the water field and then call onInputChanged, so stepped and typed amounts are stored the same
 * way.
 */
package app.dailyinfo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.v1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import app.checklist.FieldTextWatcher;

import compat.ColorHolder;
import utils.ActivityUtils;

import app.resources2.AttrIds;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import text.StringUtils;

import app.ui.binding.IncidentItemBinding;
import app.ui.util.ViewUtils;

import views.ViewFinder;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

import com.google.android.gms.internal.ads.tb1;

public final class DailyReportViewHolder extends o_2 implements v1_2.Owner {
    public final DailyReportAdapter adapter;
    public final CheckBox dailyCheckBox;
    public final CustomClickTextView nameText;
    public final LinearLayout inputLayout;
    public final CustomEditText waterInput;
    public final CircularImageView avatarImage;
    public final CustomEditText bottleInput;
    public final CustomEditText noteInput;
    public final Spinner portionSpinner;
    public final FieldTextWatcher noteWatcher;

    /**
     * Each view is cast from the binding and passed to tb1.f with its binding name before it is
     * stored. The local spinner and edit-text variables are used again below to wire listeners.
     */
    public DailyReportViewHolder(DailyReportAdapter dailyReportAdapter, IncidentItemBinding incidentItemBinding) {
        super(incidentItemBinding.getRoot());
        this.adapter = dailyReportAdapter;
        CheckBox checkBox = (CheckBox) incidentItemBinding.itemReportDailyCb;
        tb1.f("itemReportDailyCb", checkBox);
        this.dailyCheckBox = checkBox;
        CustomClickTextView customClickTextView = (CustomClickTextView) incidentItemBinding.itemReportTvName;
        tb1.f("itemReportTvName", customClickTextView);
        this.nameText = customClickTextView;
        LinearLayout linearLayout = (LinearLayout) incidentItemBinding.itemReportDailyLlInput;
        tb1.f("itemReportDailyLlInput", linearLayout);
        this.inputLayout = linearLayout;
        CustomEditText customEditText = (CustomEditText) incidentItemBinding.itemReportDailyEdtWater;
        tb1.f("itemReportDailyEdtWater", customEditText);
        this.waterInput = customEditText;
        CircularImageView circularImageView = (CircularImageView) incidentItemBinding.itemReportImvAvatar;
        tb1.f("itemReportImvAvatar", circularImageView);
        this.avatarImage = circularImageView;
        CustomEditText bottleEditText = (CustomEditText) incidentItemBinding.itemReportDailyEdtBottle;
        tb1.f("itemReportDailyEdtBottle", bottleEditText);
        this.bottleInput = bottleEditText;
        CustomEditText noteEditText = (CustomEditText) incidentItemBinding.itemReportDailyEdtNote;
        tb1.f("itemReportDailyEdtNote", noteEditText);
        this.noteInput = noteEditText;
        Spinner spinner = (Spinner) incidentItemBinding.itemReportSpnPortion;
        tb1.f("itemReportSpnPortion", spinner);
        this.portionSpinner = spinner;
        this.noteWatcher = new FieldTextWatcher(this, noteEditText);
        Context context = dailyReportAdapter.context;
        int itemLayout = LayoutIds.item_spn_portion;
        int portionArray = AttrIds.reportPortion;
        tb1.g("ctx", context);
        // The entries come from the AttrIds.reportPortion string array shown with the
        // item_spn_portion layout. selectPortion later picks an entry by its integer index in this
        // list.
        spinner.setAdapter(new ArrayAdapter(context, itemLayout, context.getResources().getStringArray(portionArray)));
        Drawable background = spinner.getBackground();
        tb1.f("getBackground(...)", background);
        ActivityUtils.setTint(background, ColorHolder.resolve(context, ColorIds.colorPrimary));
        // A click anywhere on the row goes to ReportClickListener type 0, which toggles the
        // checkbox. The name text gets type 1 instead, which forwards the row's model to the
        // adapter's itemListener.
        incidentItemBinding.getRoot().setOnClickListener(new ReportClickListener(this, dailyReportAdapter, 0));
        ((ImageView) incidentItemBinding.itemReportDailyBtnAdd).setOnClickListener(new PortionStepListener(this, 0));
        ((ImageView) incidentItemBinding.itemReportDailyBtnRemove).setOnClickListener(new PortionStepListener(this, 1));
        // The add button is given listenerType 0 and the remove button 1, but onWaterStep tells
        // them apart by view id.
        customClickTextView.setOnClickListener(new ReportClickListener(this, dailyReportAdapter, 1));
        bottleEditText.addTextChangedListener(new FieldTextWatcher(this, bottleEditText));
    }

    /**
     * The id of the changed EditText chooses the branch. Note text goes to the meal's note field,
     * bottle text is trimmed into bottleText, and water text is parsed and stored according to
     * reportType. Any other id only sets isExpanded.
     */
    public final void onInputChanged(EditText editText) {
        tb1.g("editText", editText);
        DailyReportAdapter dailyReportAdapter = this.adapter;
        Object item = dailyReportAdapter.items.get(d());
        tb1.f("get(...)", item);
        ReportModel reportModel = (ReportModel) item;
        // The flag is set before any branch, so any edit of any field marks the row as expanded,
        // even when no value is stored.
        reportModel.isExpanded = true;
        int id = editText.getId();
        Context context = dailyReportAdapter.context;
        if (id == ViewIds.item_report_daily_edt_note) {
            String note = this.noteInput.getText().toString();
            tb1.g("ctx", context);
            // Detect the tablet layout variant
            View tabletRoot = LayoutInflater.from(context).inflate(LayoutIds.layout_tablet, null, false);
            View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, tabletRoot);
            ConstraintLayout tabletLayout = (ConstraintLayout) tabletRoot;
            // When the inflated tablet layout contains the layout_tablet view, the note is not
            // stored here. updatePortionValues runs instead and combines the typed note with the
            // spinner choice.
            if (tabletView != null) {
                updatePortionValues();
                return;
            }
            // lunch_1 and lunch both write lunch1Note. A reportType that matches none of these
            // strings leaves every note unchanged.
            String reportType = dailyReportAdapter.reportType;
            if (tb1.a(reportType, context.getString(StringResources.morning_tea))) {
                reportModel.morningTeaNote = note;
            } else if (tb1.a(reportType, context.getString(StringResources.lunch_1)) || tb1.a(reportType, context.getString(StringResources.lunch))) {
                reportModel.lunch1Note = note;
            } else if (tb1.a(reportType, context.getString(StringResources.lunch_2))) {
                reportModel.lunch2Note = note;
            } else if (tb1.a(reportType, context.getString(StringResources.afternoon_tea))) {
                reportModel.afternoonTeaNote = note;
            } else if (tb1.a(reportType, context.getString(StringResources.dinner))) {
                reportModel.dinnerNote = note;
            } else if (tb1.a(reportType, context.getString(StringResources.breakfast))) {
                reportModel.breakfastNote = note;
            } else if (tb1.a(reportType, context.getString(StringResources.late_snack))) {
                reportModel.lateSnackNote = note;
            }
        } else {
            if (id == ViewIds.item_report_daily_edt_bottle) {
                String bottle = this.bottleInput.getText().toString();
                // Trim characters up to and including space from both ends
                int end = bottle.length() - 1;
                int start = 0;
                boolean startFound = false;
                // The loop first moves start past leading blanks; after the first non-blank it
                // walks end back over trailing blanks. For " 5 ", start goes 0 to 1, the '5' sets
                // startFound, end drops from 2 to 1, and the loop breaks with start=1 and end=1.
                while (start <= end) {
                    boolean isBlank = tb1.i(bottle.charAt(!startFound ? start : end), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                            continue;
                        }
                        start++;
                        continue;
                    }
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
                String trimmed = StringUtils.substring(end, 1, bottle, start);
                // A null result is stored as an empty string, so bottleText never receives null
                // from this branch.
                reportModel.bottleText = trimmed == null ? "" : trimmed;
                return;
            }
            if (id == ViewIds.item_report_daily_edt_water) {
                String water = this.waterInput.getText().toString();
                double amount = 0.0d;
                try {
                    amount = Double.parseDouble(water);
                } catch (Exception e) {
                    // Not a number: keep zero
                }
                String reportType = dailyReportAdapter.reportType;
                // The (int) casts drop the fraction, so "2.7" stores 2 in water or milk. The
                // bottle and late snack fields keep the full double, formatted by
                // ViewFinder.formatNumber as text.
                if (tb1.a(reportType, context.getString(StringResources.water))) {
                    reportModel.water = (int) amount;
                } else if (tb1.a(reportType, context.getString(StringResources.milk))) {
                    reportModel.milk = (int) amount;
                } else if (tb1.a(reportType, context.getString(StringResources.daily_bottle))) {
                    reportModel.bottleText = ViewFinder.formatNumber(amount);
                } else if (tb1.a(reportType, context.getString(StringResources.late_snack))) {
                    reportModel.lateSnakeText = ViewFinder.formatNumber(amount);
                }
            }
        }
    }

    /**
     * Used by both step buttons. It reads the current amount for reportType from the model, steps
     * it by one, writes it into waterInput, then calls onInputChanged to store it. Water and milk
     * are read as ints and the text fields are parsed. Any other reportType starts from 0.0.
     */
    public final void onWaterStep(View view) {
        String amountText;
        if (d() < 0) {
            return;
        }
        DailyReportAdapter dailyReportAdapter = this.adapter;
        Object item = dailyReportAdapter.items.get(d());
        tb1.f("get(...)", item);
        ReportModel reportModel = (ReportModel) item;
        reportModel.isExpanded = true;
        String reportType = dailyReportAdapter.reportType;
        int waterLabel = StringResources.water;
        Context context = dailyReportAdapter.context;
        double amount = 0.0d;
        if (tb1.a(reportType, context.getString(waterLabel))) {
            amount = reportModel.water;
        } else if (!tb1.a(reportType, context.getString(StringResources.milk))) {
            if (tb1.a(reportType, context.getString(StringResources.daily_bottle))) {
                amountText = reportModel.bottleText;
                amount = ViewFinder.parseNumber(amountText);
            } else if (tb1.a(reportType, context.getString(StringResources.late_snack))) {
                amountText = reportModel.lateSnakeText;
                amount = ViewFinder.parseNumber(amountText);
            }
        } else {
            amount = reportModel.milk;
        }
        // Remove subtracts only while the amount is positive, so 0 stays 0. Any view id other than
        // remove counts as add.
        if (view.getId() == ViewIds.item_report_daily_btn_remove) {
            if (amount > 0.0d) {
                amount -= 1.0d;
            }
        } else {
            amount += 1.0d;
        }
        // A result above 10 is dropped without touching the field. From 10, add gives 11 and
        // returns, so 10 is the highest value the buttons reach.
        if (amount > 10.0d) {
            return;
        }
        CustomEditText customEditText = this.waterInput;
        // The text goes through the adapter's portionFormat before onInputChanged parses it again,
        // so the stored value follows that format.
        customEditText.setText(dailyReportAdapter.portionFormat.format(amount));
        onInputChanged(customEditText);
    }

    /**
     * value must parse as an int index into the spinner's entries, otherwise Integer.parseInt
     * throws NumberFormatException. The listener is cleared first, so this selection is made with
     * no listener attached. It is then restored as v1_2 kind 11.
     */
    public final void selectPortion(String value) {
        tb1.g("value", value);
        Spinner spinner = this.portionSpinner;
        spinner.setOnItemSelectedListener(null);
        spinner.setSelection(Integer.parseInt(value), false);
        spinner.setOnItemSelectedListener(new v1_2(11, this));
    }

    /** The portion spinner (selectPortion's v1_2 kind 11): the chosen portion goes into the row's model. */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        updatePortionValues();
    }

    /**
     * Runs only when PREF_CONFIG_DAILY_SHOW_PORTIONS is true and d() is not negative; a null prefs
     * counts as false. Spinner labels are matched to resource strings ignoring case: all gives
     * "1", most "0.75", some "0.5" and few_bites "0.25". not_present, refused and none give "0",
     * and not_present also sets the note to "Not Present".
     */
    public final void updatePortionValues() {
        String portionValue;
        SharedPreferences sharedPreferences = ViewUtils.prefs;
        if (!(sharedPreferences != null ? sharedPreferences.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false) : false) || d() < 0) {
            return;
        }
        DailyReportAdapter dailyReportAdapter = this.adapter;
        Object item = dailyReportAdapter.items.get(d());
        tb1.f("get(...)", item);
        ReportModel reportModel = (ReportModel) item;
        reportModel.isExpanded = true;
        String portionNote = this.portionSpinner.getSelectedItem().toString();
        String noteText = this.noteInput.getText().toString();
        Context context = dailyReportAdapter.context;
        if (StringUtils.equals(portionNote, context.getString(StringResources.all), true)) {
            portionValue = "1";
        } else if (StringUtils.equals(portionNote, context.getString(StringResources.most), true)) {
            portionValue = "0.75";
        } else if (StringUtils.equals(portionNote, context.getString(StringResources.some), true)) {
            portionValue = "0.5";
        } else if (StringUtils.equals(portionNote, context.getString(StringResources.few_bites), true)) {
            portionValue = "0.25";
        } else if (StringUtils.equals(portionNote, context.getString(StringResources.not_present), true)) {
            portionNote = "Not Present";
            portionValue = "0";
        } else if (StringUtils.equals(portionNote, context.getString(StringResources.refused), true) || StringUtils.equals(portionNote, context.getString(StringResources.none), true)) {
            portionValue = "0";
        } else {
            // Any other label is stored as the value itself with an empty note. A spinner entry
            // "2" therefore stores text "2" and note "".
            portionValue = portionNote;
            portionNote = "";
        }
        // Detect the tablet layout variant
        View tabletRoot = LayoutInflater.from(context).inflate(LayoutIds.layout_tablet, null, false);
        View tabletView = ViewFinder.findChildViewById(ViewIds.layout_tablet, tabletRoot);
        ConstraintLayout tabletLayout = (ConstraintLayout) tabletRoot;
        // Without the tablet view the typed note is discarded, so the label-derived note is kept.
        // With it, a non-empty typed note replaces that note. For example, not_present plus a
        // typed "sick" stores value "0" and note "sick".
        if (tabletView == null) {
            noteText = "";
        }
        if (noteText.length() != 0) {
            portionNote = noteText;
        }
        // Meal types map to the Text and Note fields in the same way as onInputChanged's note
        // branch, with lunch_1 and lunch sharing the lunch1 fields. Water, milk, daily_bottle or
        // any unmatched reportType writes nothing.
        if (tb1.a(dailyReportAdapter.reportType, context.getString(StringResources.morning_tea))) {
            String fallback = "";
            if (portionValue == null) {
                portionValue = fallback;
            }
            reportModel.morningTeaText = portionValue;
            if (portionNote != null) {
                fallback = portionNote;
            }
            reportModel.morningTeaNote = fallback;
            return;
        } else if (tb1.a(dailyReportAdapter.reportType, context.getString(StringResources.lunch_1)) || tb1.a(dailyReportAdapter.reportType, context.getString(StringResources.lunch))) {
            String fallback = "";
            if (portionValue == null) {
                portionValue = fallback;
            }
            reportModel.lunch1Text = portionValue;
            if (portionNote != null) {
                fallback = portionNote;
            }
            reportModel.lunch1Note = fallback;
            return;
        } else if (tb1.a(dailyReportAdapter.reportType, context.getString(StringResources.lunch_2))) {
            String fallback = "";
            if (portionValue == null) {
                portionValue = fallback;
            }
            reportModel.lunch2Text = portionValue;
            if (portionNote != null) {
                fallback = portionNote;
            }
            reportModel.lunch2Note = fallback;
            return;
        } else if (tb1.a(dailyReportAdapter.reportType, context.getString(StringResources.afternoon_tea))) {
            String fallback = "";
            if (portionValue == null) {
                portionValue = fallback;
            }
            reportModel.afternoonTeaText = portionValue;
            if (portionNote != null) {
                fallback = portionNote;
            }
            reportModel.afternoonTeaNote = fallback;
            return;
        } else if (tb1.a(dailyReportAdapter.reportType, context.getString(StringResources.dinner))) {
            String fallback = "";
            if (portionValue == null) {
                portionValue = fallback;
            }
            reportModel.dinnerText = portionValue;
            if (portionNote != null) {
                fallback = portionNote;
            }
            reportModel.dinnerNote = fallback;
            return;
        } else if (tb1.a(dailyReportAdapter.reportType, context.getString(StringResources.breakfast))) {
            String fallback = "";
            if (portionValue == null) {
                portionValue = fallback;
            }
            reportModel.breakfastText = portionValue;
            if (portionNote != null) {
                fallback = portionNote;
            }
            reportModel.breakfastNote = fallback;
            return;
        } else if (tb1.a(dailyReportAdapter.reportType, context.getString(StringResources.late_snack))) {
            String fallback = "";
            if (portionValue == null) {
                portionValue = fallback;
            }
            reportModel.lateSnakeText = portionValue;
            if (portionNote != null) {
                fallback = portionNote;
            }
            reportModel.lateSnackNote = fallback;
        }
    }
}
