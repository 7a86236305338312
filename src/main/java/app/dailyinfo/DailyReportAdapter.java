/*
 * Binds the rows of a daily report list, one row per ReportModel, where one row layout serves
 * every report type. onCreateViewHolder inflates the row and collects its child views into an
 * IncidentItemBinding for a DailyReportViewHolder. onBindViewHolder uses reportType to choose
 * which of the spinner, checkbox, note field, bottle field and numeric input are visible. It then
 * loads the model's values for that type into them. toPortionCodes turns a stored portion and note
 * into a spinner code and the note text to show, and getCheckedModels collects the rows whose
 * isExpanded flag is set.
 */
package app.dailyinfo;

import android.view.ViewGroup;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

import app.ui.base.BaseAdapter;
import app.ui.binding.IncidentItemBinding;
import app.checklist.FieldTextWatcher;
import app.ui.util.ViewUtils;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import text.StringUtils;
import views.ViewFinder;
import com.google.android.gms.internal.ads.tb1;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DailyReportAdapter extends BaseAdapter {
    /**
     * Pattern "#,##0.#" groups thousands and keeps at most one decimal digit, e.g. 1234.56 gives
     * "1,234.6" and 2.0 gives "2"; onBindViewHolder builds its own formatters with the same
     * pattern.
     */
    public final DecimalFormat portionFormat;
    public final Context context;
    /**
     * Holds the localized label of the selected report, not a key; onBindViewHolder checks it
     * against string resources from the context, so it has to be the same text those resources
     * resolve to or no type branch is taken.
     */
    public String reportType;

    /**
     * The items go to the base adapter's setItems, and itemListener is a field inherited from
     * BaseAdapter; both have to be in place before the list asks for views.
     */
    public DailyReportAdapter(BaseActivity activity,
                              List<?> items,
                              String reportType,
                              DailyInfoFragment itemListener) {
        super();
        tb1.g("type", reportType);
        context = activity;
        this.setItems(items);
        this.reportType = reportType;
        this.itemListener = itemListener;
        portionFormat = new DecimalFormat("#,##0.#");
    }

    /**
     * viewType is ignored and every row inflates the same layout; each required child is looked up
     * in turn, and id always holds the last id tried so that a failure can name the missing view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        tb1.g("parent", parent);
        View itemView = LayoutInflater
            .from(parent.getContext())
            .inflate(LayoutIds.item_report_daily, parent, false);
        int id = ViewIds.item_report_daily_btn_add;
        ImageView addButton = (ImageView) ViewFinder.findChild(id, itemView);
        if (addButton != null) {
            id = ViewIds.item_report_daily_btn_remove;
            ImageView removeButton = (ImageView) ViewFinder.findChild(id, itemView);
            if (removeButton != null) {
                id = ViewIds.item_report_daily_cb;
                CheckBox dailyCheckBox = (CheckBox) ViewFinder.findChild(id, itemView);
                if (dailyCheckBox != null) {
                    id = ViewIds.item_report_daily_edt_bottle;
                    CustomEditText bottleEdit = (CustomEditText) ViewFinder.findChild(id, itemView);
                    if (bottleEdit != null) {
                        id = ViewIds.item_report_daily_edt_note;
                        CustomEditText noteEdit = (CustomEditText) ViewFinder.findChild(id, itemView);
                        if (noteEdit != null) {
                            id = ViewIds.item_report_daily_edt_water;
                            CustomEditText waterEdit = (CustomEditText) ViewFinder.findChild(id, itemView);
                            if (waterEdit != null) {
                                // The inflated top view has to be a LinearLayout or this cast
                                // throws ClassCastException; it is passed to the binding twice, in
                                // two argument positions.
                                LinearLayout root = (LinearLayout) itemView;
                                id = ViewIds.item_report_daily_ll_input;
                                LinearLayout inputLayout = (LinearLayout) ViewFinder.findChild(id, itemView);
                                if (inputLayout != null) {
                                    id = ViewIds.item_report_imv_avatar;
                                    CircularImageView avatar = (CircularImageView) ViewFinder.findChild(id, itemView);
                                    if (avatar != null) {
                                        id = ViewIds.item_report_spn_portion;
                                        Spinner portionSpinner = (Spinner) ViewFinder.findChild(id, itemView);
                                        if (portionSpinner != null) {
                                            id = ViewIds.item_report_tv_name;
                                            CustomClickTextView nameText =
                                                (CustomClickTextView) ViewFinder.findChild(id, itemView);
                                            if (nameText != null) {
                                                IncidentItemBinding binding = new IncidentItemBinding(
                                                    root, addButton,
                                                    removeButton, dailyCheckBox,
                                                    bottleEdit, noteEdit,
                                                    waterEdit, root,
                                                    inputLayout, avatar,
                                                    portionSpinner, nameText, 5
                                                );
                                                return new DailyReportViewHolder(this, binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; id still holds that view's id, and
        // its resource name goes into the message.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                itemView.getResources().getResourceName(id)
            )
        );
    }

    /**
     * Binding runs in four stages: visibility by report type, then the child's name and avatar,
     * then the stored text and note for the type, and last the note field and checkbox state.
     * Every visibility is set explicitly here because holders are recycled between rows of the
     * same adapter.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyReportViewHolder viewHolder = (DailyReportViewHolder) holder;
        Object obj = items.get(position);
        tb1.f("get(...)", obj);
        ReportModel model = (ReportModel) obj;
        boolean isBreakfast = tb1.a(
            reportType, context.getString(StringResources.breakfast)
        );
        CustomEditText noteEdit = viewHolder.noteInput;
        CustomEditText bottleEdit = viewHolder.bottleInput;
        View spnPortion = viewHolder.portionSpinner;
        View inputLayout = viewHolder.inputLayout;
        CheckBox dailyCheckBox = viewHolder.dailyCheckBox;
        // Meal types share one layout: the bottle field and numeric input are hidden, and the
        // portions preference picks the spinner over the checkbox; when prefs is null the checkbox
        // is used.
        if (isBreakfast || tb1.a(reportType, context.getString(StringResources.morning_tea)) ||
            tb1.a(reportType, context.getString(StringResources.lunch_1)) ||
            tb1.a(reportType, context.getString(StringResources.lunch)) ||
            tb1.a(reportType, context.getString(StringResources.lunch_2)) ||
            tb1.a(reportType, context.getString(StringResources.afternoon_tea)) ||
            tb1.a(reportType, context.getString(StringResources.late_snack)) ||
            tb1.a(reportType, context.getString(StringResources.dinner))
        ) {
            View tabletView = LayoutInflater.from(context).inflate(LayoutIds.layout_tablet, null, false);
            View tabletMarker = ViewFinder.findChild(ViewIds.layout_tablet, tabletView);
            ConstraintLayout tabletRoot = (ConstraintLayout) tabletView;
            // The note field is only shown when the tablet layout variant is in use
            if (tabletMarker != null) {
                noteEdit.setVisibility(0);
            }
            // Android visibility constants: 0 is View.VISIBLE and 8 is View.GONE.
            bottleEdit.setVisibility(8);
            SharedPreferences preferences = ViewUtils.prefs;
            if (preferences != null && preferences.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false)) {
                dailyCheckBox.setVisibility(8);
                inputLayout.setVisibility(8);
                spnPortion.setVisibility(0);
            } else {
                inputLayout.setVisibility(8);
                dailyCheckBox.setVisibility(0);
                spnPortion.setVisibility(8);
            }
        }
        // The bottle, sunscreen, repellent and water/milk branches each set every control they
        // use. With the adjust preference off or prefs missing, the free text bottle field is
        // shown; with it on, the numeric input layout is shown instead. The bind step for bottle
        // below follows the same preference.
        if (tb1.a(reportType, context.getString(StringResources.daily_bottle))) {
            spnPortion.setVisibility(8);
            noteEdit.setVisibility(8);
            inputLayout.setVisibility(8);
            dailyCheckBox.setVisibility(8);
            SharedPreferences preferences = ViewUtils.prefs;
            if (preferences == null || !preferences.getBoolean("PREF_CONF_DAILY_CAN_BOTTLE_ADJUST", false)) {
                bottleEdit.setVisibility(0);
            } else {
                bottleEdit.setVisibility(8);
                inputLayout.setVisibility(0);
            }
        } else if (tb1.a(
                reportType,
                context.getString(StringResources.daily_sunscreen_am)
            ) ||
                tb1.a(reportType, context.getString(StringResources.daily_sunscreen_pm)) ||
                tb1.a(
                    reportType,
                    context.getString(StringResources.report_insect_repellent)
                )
        ) {
            // Sunscreen and insect repellent rows show only the checkbox, whose state comes from
            // the stored text further down.
            spnPortion.setVisibility(8);
            noteEdit.setVisibility(8);
            bottleEdit.setVisibility(8);
            inputLayout.setVisibility(8);
            dailyCheckBox.setVisibility(0);
        } else if (tb1.a(reportType, context.getString(StringResources.water)) ||
                tb1.a(reportType, context.getString(StringResources.milk))
        ) {
            // Water and milk rows show only the numeric input layout, which the value branches
            // below fill from model.water or model.milk.
            spnPortion.setVisibility(8);
            noteEdit.setVisibility(8);
            bottleEdit.setVisibility(8);
            dailyCheckBox.setVisibility(8);
            inputLayout.setVisibility(0);
        }
        // Runs before any field of the model is read below.
        ViewUtils.applyPortionDefaults(model);
        String childName = model.child;
        CustomClickTextView nameText = viewHolder.nameText;
        // A "*" in the child value marks an allergy: "Name*" is shown as "Name" with the allergy
        // drawable in the right-hand slot. The else branch clears the drawable so a recycled row
        // does not keep it.
        if (StringUtils.contains(childName, "*", false)) {
            childName = StringUtils.replace(childName, "*", "");
            nameText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, Drawable2.ic_daily_allergy, 0
            );
        } else {
            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        nameText.setText(childName);

        // Children not in the centre are struck through; the flag is cleared as well as set,
        // because a recycled TextView keeps its paint flags.
        if (model.isInCentre) {
            nameText.setPaintFlags(
                nameText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG
            );
        } else {
            nameText.setPaintFlags(
                nameText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
            );
        }

        ViewUtils.loadImage(
            context,
            viewHolder.avatarImage,
            model.childId,
            "children",
            false
        );

        TextView waterEdit = viewHolder.waterInput;
        String text;
        // note stays null for types without a note; text is the value that later decides the
        // checkbox.
        String note = null;
        // Each meal branch maps the stored portion and note through toPortionCodes, selects the
        // spinner entry from the code, and shows the returned note. Both lunch and lunch_1 read
        // the lunch1 fields.
        if (tb1.a(reportType, context.getString(StringResources.morning_tea))) {
            String[] portion = toPortionCodes(model.morningTeaText, model.morningTeaNote);
            viewHolder.selectPortion(portion[0]);
            text = model.morningTeaText;
            note = portion[1];
        } else if (tb1.a(reportType, context.getString(StringResources.lunch_1)) ||
                tb1.a(reportType, context.getString(StringResources.lunch))
        ) {
            String[] portion = toPortionCodes(model.lunch1Text, model.lunch1Note);
            viewHolder.selectPortion(portion[0]);
            text = model.lunch1Text;
            note = portion[1];
        } else if (tb1.a(reportType, context.getString(StringResources.lunch_2))) {
            String[] portion = toPortionCodes(model.lunch2Text, model.lunch2Note);
            viewHolder.selectPortion(portion[0]);
            text = model.lunch2Text;
            note = portion[1];
        } else if (tb1.a(reportType, context.getString(StringResources.afternoon_tea))) {
            String[] portion = toPortionCodes(model.afternoonTeaText, model.afternoonTeaNote);
            viewHolder.selectPortion(portion[0]);
            text = model.afternoonTeaText;
            note = portion[1];
        } else if (tb1.a(reportType, context.getString(StringResources.dinner))) {
            String[] portion = toPortionCodes(model.dinnerText, model.dinnerNote);
            viewHolder.selectPortion(portion[0]);
            text = model.dinnerText;
            note = portion[1];
        } else if (tb1.a(reportType, context.getString(StringResources.water))) {
            // The value is formatted with one optional decimal, e.g. 1234.56 shows as "1,234.6";
            // text stays empty, so the checkbox is left unchecked if it is updated.
            NumberFormat format = new DecimalFormat("#,##0.#");
            waterEdit.setText(format.format(model.water));
            text = "";
        } else if (tb1.a(reportType, context.getString(StringResources.milk))) {
            NumberFormat format = new DecimalFormat("#,##0.#");
            waterEdit.setText(format.format(model.milk));
            text = "";
        } else if (tb1.a(reportType, context.getString(StringResources.daily_bottle))) {
            SharedPreferences preferences = ViewUtils.prefs;
            if (preferences == null || !preferences.getBoolean("PREF_CONF_DAILY_CAN_BOTTLE_ADJUST", false)) {
                bottleEdit.setText(model.bottleText);
            } else {
                double bottleAmount = ViewFinder.toDouble(model.bottleText);
                NumberFormat format = new DecimalFormat("#,##0.#");
                waterEdit.setText(format.format(bottleAmount));
            }
            text = "";
        } else if (tb1.a(
                reportType,
                context.getString(StringResources.daily_sunscreen_am)
            )
        ) {
            text = model.sunScreenAm;
        } else if (tb1.a(
                reportType,
                context.getString(StringResources.daily_sunscreen_pm)
            )
        ) {
            text = model.sunScreenPm;
        } else if (tb1.a(
                reportType,
                context.getString(StringResources.report_insect_repellent)
            )
        ) {
            text = model.insectRepellent;
        } else if (tb1.a(reportType, context.getString(StringResources.late_snack))) {
            // Late snack pairs the lateSnakeText field with lateSnackNote.
            String[] portion = toPortionCodes(
                model.lateSnakeText,
                model.lateSnackNote
            );
            viewHolder.selectPortion(portion[0]);
            text = model.lateSnakeText;
            note = portion[1];
        } else if (tb1.a(reportType, context.getString(StringResources.breakfast))) {
            String[] portion = toPortionCodes(
                model.breakfastText,
                model.breakfastNote
            );
            viewHolder.selectPortion(portion[0]);
            text = model.breakfastText;
            note = portion[1];
        } else {
            // A type with no branch of its own gets empty text.
            text = "";
        }

        FieldTextWatcher noteWatcher = viewHolder.noteWatcher;
        // Android fires TextWatchers on setText, so the watcher is detached while the bound note
        // is written and reattached afterwards; without this it would fire for the programmatic
        // change.
        noteEdit.removeTextChangedListener(noteWatcher);
        // A null note becomes an empty string so the previous row's note is cleared.
        noteEdit.setText(note != null ? note : "");
        noteEdit.addTextChangedListener(noteWatcher);

        SharedPreferences preferences = ViewUtils.prefs;
        // The checkbox is only updated where it is the control in use: when portions are off or
        // prefs is missing, or for sunscreen and repellent. Text "yes" checks it, while "no", "0"
        // or "" leave it unchecked.
        if (preferences == null || !preferences.getBoolean("PREF_CONFIG_DAILY_SHOW_PORTIONS", false) ||
            tb1.a(
                reportType,
                context.getString(StringResources.daily_sunscreen_am)
            ) ||
            tb1.a(
                reportType,
                context.getString(StringResources.daily_sunscreen_pm)
            ) ||
            tb1.a(
                reportType,
                context.getString(StringResources.report_insect_repellent)
            )) {
            dailyCheckBox.setChecked(
                !tb1.a(text, "no") && text.length() > 0 && !tb1.a(text, "0")
            );
        }
    }

    /**
     * Returns a new list, in adapter order, of the items whose isExpanded is true; it is empty
     * when none are. Every item is cast to ReportModel, so any other item type throws.
     */
    public final ArrayList getCheckedModels() {
        Iterable items = this.items;
        ArrayList destination = new ArrayList();
        Iterator<?> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((ReportModel) item).isExpanded) {
                destination.add(item);
            }
        }
        return destination;
    }

    /**
     * Returns {spinner code, note to show}. Word-plus-portion pairs are tested first, in order,
     * and plain portion values follow. For example, portion "1" with the localized "all" note
     * gives {"7", ""}, while portion "1" with note "hungry" gives {"2", "hungry"}.
     */
    public final String[] toPortionCodes(String portion, String note) {
        String[] result = new String[2];
        // Both null gives {"0", ""}, so the caller's spinner and note field get defined values.
        if (portion == null && note == null) {
            result[0] = "0";
            result[1] = "";
        } else {
            if (StringUtils.equals(
                    note, context.getString(StringResources.all), true
                ) && tb1.a(portion, "1")) {
                result[0] = "7";
                result[1] = "";
            } else if ((StringUtils.equals(note, context.getString(StringResources.most), true) &&
                    tb1.a(portion, "0.75")) || tb1.a(portion, "0.75")) {
                result[0] = "9";
                result[1] = StringUtils.equals(note, context.getString(StringResources.most), false) ? "" : note;
            } else if (StringUtils.equals(note, context.getString(StringResources.some), true) &&
                    tb1.a(portion, "0.5")) {
                result[0] = "8";
                result[1] = "";
            } else if ((StringUtils.equals(
                    note, context.getString(
                        StringResources.few_bites
                    ), true
                ) && tb1.a(portion, "0.25")) ||
                    tb1.a(portion, "0.25")) {
                result[0] = "10";
                result[1] =
                    StringUtils.equals(
                            note,
                            context.getString(StringResources.few_bites),
                            false
                        ) ? "" : note;
            } else if (StringUtils.equals(note, context.getString(StringResources.refused), true) &&
                    tb1.a(portion, "0")) {
                result[0] = "11";
                result[1] = "";
            } else if (StringUtils.equals(note, context.getString(StringResources.none), true) &&
                    tb1.a(portion, "0")) {
                result[0] = "12";
                result[1] = "";
            } else if (StringUtils.equals(note, context.getString(StringResources.not_present), true) &&
                    tb1.a(portion, "0")) {
                result[0] = "13";
                result[1] = "Not Present";
            } else {
                // Plain portions keep the note as given: "0.5"→"1", "1"→"2", "1.5"→"3", "2"→"4",
                // "2.5"→"5", "3"→"6"; e.g. "1.5" with "extra" gives {"3", "extra"}.
                if (portion != null) {
                    switch (portion) {
                        case "0.5":
                            result[0] = "1";
                            result[1] = note;
                            return result;
                        case "1":
                            result[0] = "2";
                            result[1] = note;
                            return result;
                        case "1.5":
                            result[0] = "3";
                            result[1] = note;
                            return result;
                        case "2":
                            result[0] = "4";
                            result[1] = note;
                            return result;
                        case "2.5":
                            result[0] = "5";
                            result[1] = note;
                            return result;
                        case "3":
                            result[0] = "6";
                            result[1] = note;
                            return result;
                        default:
                            break;
                    }
                }
                // Any other portion gives code "0" with the note unchanged, which may be null
                // (e.g. portion "4" with no note); onBindViewHolder turns a null note into an
                // empty string.
                result[0] = "0";
                result[1] = note;
            }
        }
        return result;
    }
}
