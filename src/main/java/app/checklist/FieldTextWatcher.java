/*
 * One TextWatcher serves five screens and switches on kind, which each constructor fixes along
 * with two untyped references, target and owner, whose roles differ per kind. Kind 0 stores a
 * trimmed checklist answer, 1 toggles a handover time icon, 2 keeps a bottle report note, 3
 * forwards daily report input and 4 updates a report temperature and its icon. Kind 5, like any
 * unlisted kind, saves upload draft fields through afterTextChanged. Kinds 0 to 3 act only in
 * onTextChanged and kind 4 acts in both callbacks. Each branch casts target and owner, so a wrong
 * pairing throws ClassCastException when that branch runs.
 */
package app.checklist;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.dortelio.domain.model.CheckListModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.handover.HandOverActivity;
import au.com.dortelio.ui.upload.UploadActivity;
import au.com.dortelio.ui.view.CustomEditText;

import app.ui.binding.FormInputBinding;

import app.bottles.BottleReportViewHolder;
import app.bottles.ReportListAdapter;

import app.calendar.MultiItemAdapter;

import com.google.android.gms.internal.ads.tb1;

import app.dailyinfo.DailyReportViewHolder;

import logging.Logger;

import app.report.ui2.ReportAdapter;
import app.report.ui2.ReportViewHolder;

import app.resources2.Drawable2;
import app.resources2.ViewIds;

import text.StringUtils;

public final class FieldTextWatcher implements TextWatcher
{
    /**
     * Role depends on kind: the adapter for 0 and 2, the edited field for 1, 3 and 5, and the row
     * holder for 4.
     */
    public final Object target;
    public final int kind;
    /**
     * The holder for 0, 2 and 3, the activity for 1 and 5, and the adapter for 4.
     */
    public final Object owner;

    /**
     * Takes kind, target, owner in that order, unlike the typed constructors below, which take
     * owner first. The caller must match the casts of its kind's branch, as CheckListViewHolder
     * does with kind 0, the adapter and the holder.
     */
    public FieldTextWatcher(final int kind, final Object target, final Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    public FieldTextWatcher(final HandOverActivity owner, final CustomEditText target) {
        this.kind = 1;
        this.owner = owner;
        this.target = target;
    }

    public FieldTextWatcher(final UploadActivity owner, final TextView target) {
        this.kind = 5;
        this.owner = owner;
        this.target = target;
    }

    public FieldTextWatcher(final DailyReportViewHolder owner, final CustomEditText target) {
        this.kind = 3;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Only kind 4 and the default branch do work here; kinds 0 to 3 return at once.
     */
    public void afterTextChanged(final Editable editable) {
        final int kind = this.kind;
        final Object owner = this.owner;
        final Object target = this.target;
        switch (kind) {
            default: {
                final int id = ((TextView)target).getId();
                Object o = null;
                String s = null;
                // Maps the edited field's id to a draft key and leaves the labelled block once s
                // is set. The date and start cases leave by falling out of the block, the rest by
                // break. An id that matches none returns without saving.
                pickKey: {
                    if (id == ViewIds.upload_edt_date) {
                        o = owner;
                        s = "pref_post_draft_observation_date";
                    }
                    else {
                        if (id != ViewIds.upload_edt_start) {
                            if (id == ViewIds.upload_edt_end) {
                                o = owner;
                                s = "pref_post_draft_end";
                                break pickKey;
                            }
                            if (id == ViewIds.upload_edt_evaluation) {
                                o = owner;
                                s = "pref_post_draft_evaluation";
                                break pickKey;
                            }
                            if (id == ViewIds.upload_edt_where_to_next) {
                                o = owner;
                                s = "pref_post_draft_where_to_next";
                                break pickKey;
                            }
                            if (id == ViewIds.upload_edt_follow_up_date) {
                                o = owner;
                                s = "pref_post_draft_follow_up";
                                break pickKey;
                            }
                            // The nested tests send upload_edt_text and upload_edt_observation to
                            // pref_post_draft_text, and upload_edt_post_title and upload_edt_title
                            // to pref_post_draft_title, so two fields share each key.
                            if (id != ViewIds.upload_edt_text) {
                                if (id != ViewIds.upload_edt_observation) {
                                    if (id != ViewIds.upload_edt_post_title) {
                                        if (id != ViewIds.upload_edt_title) {
                                            return;
                                        }
                                    }
                                    o = owner;
                                    s = "pref_post_draft_title";
                                    break pickKey;
                                }
                            }
                            o = owner;
                            s = "pref_post_draft_text";
                            break pickKey;
                        }
                        o = owner;
                        s = "pref_post_draft_start";
                    }
                }
                // Runs after every change and passes the whole current text, not the change alone.
                // owner must be an UploadActivity.
                UploadActivity.logEvent((UploadActivity)o, s, String.valueOf(editable));
                return;
            }
            case 4: {
                // A row no longer bound has no position to look its item up by, so the edit is
                // dropped.
                if (((ReportViewHolder)target).getBindingAdapterPosition() < 0) {
                    return;
                }
                final Object value = ((ReportAdapter)owner).items.get(((ReportViewHolder)target).getBindingAdapterPosition());
                tb1.f("get(...)", value);
                ((ReportModel)value).enterTemperature = String.valueOf(editable);
                return;
            }
            case 0:
            case 1:
            case 2:
            case 3: {
                return;
            }
        }
    }

    /**
     * Empty for every kind; no branch needs the text as it was before a change.
     */
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    /**
     * The start parameter is reused to hold a drawable id or a visibility value, and its incoming
     * value is never read.
     */
    public void onTextChanged(final CharSequence charSequence, int size, final int n, final int n2) {
        final int kind = this.kind;
        final Object owner = this.owner;
        final Object target = this.target;
        switch (kind) {
            default: {
                return;
            }
            case 4: {
                tb1.g("p0", charSequence);
                final ReportViewHolder reportViewHolder = (ReportViewHolder)target;
                final ImageView checkView = reportViewHolder.checkView;
                // Empty text shows ic_action_down unselected. Any character, even a space, shows
                // ic_action_check selected.
                if (charSequence.length() == 0) {
                    size = Drawable2.ic_action_down;
                    reportViewHolder.checkView.setSelected(false);
                }
                else {
                    reportViewHolder.checkView.setSelected(true);
                    size = Drawable2.ic_action_check;
                }
                checkView.setImageResource(size);
                return;
            }
            case 3: {
                // Only non-empty text is forwarded, so clearing the field sends nothing. A
                // negative d() on the holder also drops the change.
                if (String.valueOf(charSequence).length() != 0 && ((DailyReportViewHolder)owner).d() >= 0) {
                    ((DailyReportViewHolder)owner).onInputChanged((EditText)target);
                }
                return;
            }
            case 2: {
                // Clearing the note does not reset it, so the model keeps the last non-empty text;
                // a row no longer bound has no item to write to.
                if (String.valueOf(charSequence).length() > 0 && ((BottleReportViewHolder)owner).getBindingAdapterPosition() >= 0) {
                    // isExpanded is set together with the note, so a row is marked expanded once
                    // it has any note text.
                    final Object[] args = new Object[0];
                    Logger.log(args);
                    final Object value = ((ReportListAdapter)target).items.get(((BottleReportViewHolder)owner).getBindingAdapterPosition());
                    tb1.f("get(...)", value);
                    final ReportModel reportModel = (ReportModel)value;
                    reportModel.isExpanded = true;
                    reportModel.note = String.valueOf(charSequence);
                }
                return;
            }
            case 1: {
                // The field id picks one of four icons in the activity's FormInputBinding: woke
                // gives fourthIcon, breakfast firstIcon, nappy thirdIcon and bottle secondIcon.
                // Any other id returns.
                final int id = ((EditText)target).getId();
                Object o = null;
                pickIcon: {
                    if (id == ViewIds.handover_edt_time_woke) {
                        final HandOverActivity handOverActivity = (HandOverActivity)owner;
                        final int defaultIndex = HandOverActivity.defaultIndex;
                        o = ((FormInputBinding)handOverActivity.getBinding()).fourthIcon;
                    }
                    else {
                        if (id == ViewIds.handover_edt_time_breakfast) {
                            final HandOverActivity handOverActivity2 = (HandOverActivity)owner;
                            final int defaultIndex2 = HandOverActivity.defaultIndex;
                            o = ((FormInputBinding)handOverActivity2.getBinding()).firstIcon;
                            break pickIcon;
                        }
                        if (id == ViewIds.handover_edt_time_nappy) {
                            final HandOverActivity handOverActivity3 = (HandOverActivity)owner;
                            final int defaultIndex3 = HandOverActivity.defaultIndex;
                            o = ((FormInputBinding)handOverActivity3.getBinding()).thirdIcon;
                            break pickIcon;
                        }
                        if (id != ViewIds.handover_edt_time_bottle) {
                            return;
                        }
                        final HandOverActivity handOverActivity4 = (HandOverActivity)owner;
                        final int defaultIndex4 = HandOverActivity.defaultIndex;
                        o = ((FormInputBinding)handOverActivity4.getBinding()).secondIcon;
                        break pickIcon;
                    }
                }
                // The icon is shown while the field has text and set to GONE (8) when the field is
                // emptied.
                if (String.valueOf(charSequence).length() == 0) {
                    size = 8;
                }
                else {
                    size = 0;
                }
                ((ImageView)o).setVisibility(size);
                return;
            }
            case 0: {
                final MultiItemAdapter adapter = (MultiItemAdapter)target;
                final CheckListViewHolder holder = (CheckListViewHolder)owner;
                // A negative d() drops the edit, since no item can be looked up. The text is then
                // read from the holder's field rather than from the charSequence argument.
                if (holder.d() < 0) {
                    return;
                }
                final Object value2 = adapter.items.get(holder.d());
                tb1.f("get(...)", value2);
                final CheckListModel checkListModel = (CheckListModel)value2;
                final String value3 = String.valueOf(holder.editText.getText());
                // Two-phase scan. start first moves forward past blank characters to the first
                // non-blank one; then end moves back past blank characters and stops at the last
                // non-blank one. For two blanks, ab, then one blank, start ends at 2 and end at 3.
                // All-blank or empty text ends with start past end.
                int end = value3.length() - 1;
                int start = 0;
                boolean startFound = false;
                // Trim leading and trailing characters up to and including the space
                while (start <= end) {
                    final boolean blank = tb1.i(value3.charAt(startFound ? end : start), 32) <= 0;
                    if (!startFound) {
                        if (!blank) {
                            startFound = true;
                        }
                        else {
                            ++start;
                        }
                    }
                    else {
                        if (!blank) {
                            break;
                        }
                        --end;
                    }
                }
                final String f = StringUtils.substring(end, 1, value3, start);
                String value4 = f;
                // For "combo" answers a checked box adds a prefix, so ab becomes checked/ab. An
                // unchecked box, or any other answer type, stores the trimmed text alone.
                if (tb1.a(checkListModel.answerType, "combo")) {
                    value4 = f;
                    if (holder.checkBox.isChecked()) {
                        value4 = "checked/" + f;
                    }
                }
                // The model is updated before checkAllAnswered runs, so that call already sees
                // this answer.
                checkListModel.setValue(value4);
                MultiItemAdapter.checkAllAnswered(adapter);
                return;
            }
        }
    }
}
