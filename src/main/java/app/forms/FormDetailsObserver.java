/*
 * Handles values delivered to a FormDetailsActivity, and the kind given at construction picks the
 * branch. Kind 0 takes a loaded FormBuilderModel and builds the form screen. It sets the toolbar
 * title and fills the child-selection list with the form's children whose ids appear in shared
 * preferences. It then appends one group of views per form element to the binding's layout
 * container, and adds a signature pad at the end when one is required. Any other kind takes a
 * Boolean submit result, shows a confirmation, returns the program detail id as the activity
 * result and finishes. Input views get their label as tag and their required flag as selected
 * state.
 */
package app.forms;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.adapter2.NotificationAdapter;
import app.boarddetails.ClickListener;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.ResourceIds;
import app.resources2.StringResources;
import app.ui.base.ErrorStateObserver;
import app.ui.binding.FormDetailsBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.FormBuilderModel;
import au.com.dortelio.domain.model.FormElementModel;
import au.com.dortelio.entity.BaseEntity;
import au.com.dortelio.ui.forms.details.FormDetailsActivity;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomRadioButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.tb1;

import compat.ColorHolder;
import compat.ColorResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import text.StringUtils;

import styling.ViewStyler;

public final class FormDetailsObserver extends ErrorStateObserver {
    public final FormDetailsActivity activity;
    /**
     * 0 selects the form-building branch of onUnknownError; every other value selects the
     * submit-result branch.
     */
    public final int kind;

    public FormDetailsObserver(FormDetailsActivity formDetailsActivity, int i) {
        super(formDetailsActivity);
        this.kind = i;
        this.activity = formDetailsActivity;
    }

    /**
     * Each branch first passes the value to the superclass and then handles it. In the form branch
     * a null model leaves the screen untouched after that call.
     */
    @Override
    public final void onUnknownError(Object obj) {
        switch (this.kind) {
            case 0:
                FormBuilderModel formBuilder = (FormBuilderModel) obj;
                super.onUnknownError(formBuilder);
                if (formBuilder != null) {
                    FormDetailsActivity formDetailsActivity = this.activity;
                    formDetailsActivity.getClass();
                    ((CustomTextView) formDetailsActivity.getToolbarBinding().titleView).setText(formBuilder.formName);
                    List elements = formBuilder.formJson;
                    // An empty element list skips everything below, including the child list and
                    // the signature pad, so only the title is set.
                    if (!elements.isEmpty()) {
                        List<BaseEntity> listData = new ArrayList<>();
                        SharedPreferences sharedPreferences = ViewUtils.prefs;
                        // The stored ids form one comma-separated string. A missing preference
                        // gives an empty string, and a missing prefs object gives null, which the
                        // next check also turns into an empty string.
                        String string = sharedPreferences != null ? sharedPreferences.getString("pref_child_ids", "") : null;
                        if (string == null) {
                            string = "";
                        }
                        String[] separators = new String[1];
                        separators[0] = ",";
                        List allowedChildIds = StringUtils.split(string, separators);
                        List<String> childIds = formBuilder.childrenId;
                        // Offer only the form's children whose ids are among the stored ones
                        if ((!childIds.isEmpty() ? 1 : 0) != 0 && !allowedChildIds.isEmpty()) {
                            String[] nameSeparators = new String[1];
                            nameSeparators[0] = ",";
                            // Names are paired with ids by position. If a later id is allowed and
                            // the name list is shorter than childrenId, get throws
                            // IndexOutOfBoundsException.
                            List childNames = StringUtils.split(formBuilder.children, nameSeparators);
                            int index = 0;
                            // index is the position of childId within childIds and advances after
                            // every id, whether or not that id matched.
                            for (String childId : childIds) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    in0.r0();
                                    throw null;
                                } else {
                                    String id = (String) childId;
                                    Iterator it = allowedChildIds.iterator();
                                    // The scan stops at the first allowed id that matches.
                                    // Duplicate allowed ids therefore add a child once, but a
                                    // duplicate id in childIds adds it once per occurrence.
                                    while (it.hasNext()) {
                                        if (tb1.a((String) it.next(), id)) {
                                            // Each entity starts unchecked and gets the name at
                                            // the same position as its id.
                                            BaseEntity entity = new BaseEntity((String) childNames.get(index), false);
                                            entity.setId(id);
                                            listData.add(entity);
                                            break;
                                        }
                                    }
                                    index = nextIndex;
                                }
                            }
                        }
                        // With no offered children, both the list and its header are hidden.
                        // Otherwise both are shown and filled.
                        if (listData.isEmpty()) {
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).recyclerView.setVisibility(8);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).childrenHeader.setVisibility(8);
                        } else {
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).recyclerView.setVisibility(0);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).childrenHeader.setVisibility(0);
                            // A single offered child starts checked. With two or more, all of them
                            // start unchecked.
                            if (listData.size() == 1) {
                                ((BaseEntity) listData.get(0)).setChecked(true);
                            }
                            // The adapter is kept in the activity's childrenAdapter field,
                            // replacing any earlier one, before it is attached to the list.
                            formDetailsActivity.childrenAdapter = new NotificationAdapter(3, listData);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).recyclerView.setAdapter(formDetailsActivity.childrenAdapter);
                        }
                        // Elements are handled in formJson order, and each one appends its views
                        // to the end of layoutContainer, so the screen follows that order. The
                        // loop ends only through the return below, once the last element is done.
                        Iterator it2 = elements.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                // The signature label and pad are appended after all elements, so
                                // when signatureRequired is set they close the form.
                                if (formBuilder.signatureRequired) {
                                    String str = formDetailsActivity.getString(StringResources.signature);
                                    tb1.f("getString(...)", str);
                                    CustomTextView customTextView = formDetailsActivity.createLabelView(str);
                                    ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(customTextView);
                                    SignatureView signatureView = new SignatureView(formDetailsActivity);
                                    ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(signatureView);
                                }
                                return;
                            }
                            FormElementModel formElementModel = (FormElementModel) it2.next();
                            // Each case is chosen by the type string's hash and then confirmed
                            // with equals. A type that matches no case, or a matching hash with a
                            // different string, reaches continue and adds nothing.
                            switch (formElementModel.type.hashCode()) {
                                case -1505692115: {
                                    if (!formElementModel.type.equals("radio-group")) {
                                        continue;
                                    }
                                    List options = formElementModel.values;
                                    String str4 = formElementModel.label;
                                    // A radio group with null or empty options adds nothing at
                                    // all, not even its label.
                                    if (options != null && !options.isEmpty()) {
                                        if (str4 != null && str4.length() != 0) {
                                            CustomTextView labelView = formDetailsActivity.createLabelView(str4);
                                            ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(labelView);
                                        }
                                        RadioGroup radioGroup = new RadioGroup(formDetailsActivity);
                                        // The tag is the label passed through blankIfEmpty, and
                                        // the selected state carries the required flag. The date
                                        // and text inputs below use the same pattern.
                                        radioGroup.setTag(FormDetailsActivity.blankIfEmpty(str4));
                                        radioGroup.setSelected(formElementModel.required);
                                        radioGroup.setOrientation(RadioGroup.VERTICAL);
                                        ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(radioGroup);
                                        Iterator it3 = options.iterator();
                                        while (it3.hasNext()) {
                                            FormElementModel option = (FormElementModel) it3.next();
                                            CustomRadioButton radioButton = new CustomRadioButton(formDetailsActivity);
                                            ViewStyler.applyStyle(radioButton, ResourceIds.lbFormParagraph);
                                            radioButton.setTag(FormDetailsActivity.blankIfEmpty(option.label));
                                            // Each button gets its own generated id, because
                                            // RadioGroup tracks the checked button by id.
                                            // RadioGroup keeps at most one button checked, so if
                                            // several options are marked selected only one stays
                                            // checked.
                                            radioButton.setId(View.generateViewId());
                                            radioButton.setText(option.label);
                                            radioButton.setChecked(option.selected);
                                            radioGroup.addView(radioButton);
                                        }
                                    }
                                    continue;
                                }
                                case -1221270899:
                                    if (!formElementModel.type.equals("header")) {
                                        continue;
                                    }
                                    // Headers and paragraphs both go through addTextBlock and
                                    // differ only in the flag: true for header, false for
                                    // paragraph.
                                    formDetailsActivity.addTextBlock(formElementModel.label, formElementModel.type, true);
                                    continue;
                                case -1034364087:
                                    if (!formElementModel.type.equals("number")) {
                                        continue;
                                    }
                                    // number, textarea and text break out of the switch into the
                                    // shared input code after it. Every other handled type
                                    // continues straight to the next element.
                                    break;
                                case -1003243718:
                                    if (!formElementModel.type.equals("textarea")) {
                                        continue;
                                    }
                                    break;
                                case -906021636:
                                    if (!formElementModel.type.equals("select")) {
                                        continue;
                                    }
                                    // select and checkbox-group both pass the element's options,
                                    // required flag and multiple flag to addFormSection, along
                                    // with the type string.
                                    formDetailsActivity.addFormSection(formElementModel.label, formElementModel.type, formElementModel.values, formElementModel.required, formElementModel.multiple);
                                    continue;
                                case -509278219:
                                    if (!formElementModel.type.equals("checkbox-group")) {
                                        continue;
                                    }
                                    formDetailsActivity.addFormSection(formElementModel.label, formElementModel.type, formElementModel.values, formElementModel.required, formElementModel.multiple);
                                    continue;
                                case 3076014: {
                                    if (!formElementModel.type.equals("date")) {
                                        continue;
                                    }
                                    String label = formElementModel.label;
                                    // Unlike the other inputs, a date element also marks its label
                                    // view selected when the field is required.
                                    if (label != null && label.length() != 0) {
                                        View view = formDetailsActivity.createLabelView(label);
                                        ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(view);
                                        view.setSelected(formElementModel.required);
                                    }
                                    CustomEditText dateText = new CustomEditText(formDetailsActivity);
                                    dateText.setTag(FormDetailsActivity.blankIfEmpty(label));
                                    dateText.setHint(label);
                                    // The field cannot take focus, so it cannot be typed into. Its
                                    // value has to come through the click listener attached below,
                                    // which receives the activity and this field.
                                    dateText.setFocusable(false);
                                    dateText.setSelected(formElementModel.required);
                                    ViewStyler.applyStyle(dateText, ResourceIds.edtExcursion);
                                    ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(dateText);
                                    dateText.setOnClickListener(new ClickListener(18, formDetailsActivity, dateText));
                                    continue;
                                }
                                case 3143036: {
                                    if (!formElementModel.type.equals("file")) {
                                        continue;
                                    }
                                    String label = formElementModel.label;
                                    // multiple goes to the button's click listener together with
                                    // the counter view and the container.
                                    boolean multiple = formElementModel.multiple;
                                    // Optional label, then a picture button followed by a counter
                                    ConstraintLayout constraintLayout = new ConstraintLayout(formDetailsActivity);
                                    ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(constraintLayout);
                                    ConstraintSet constraintSet = new ConstraintSet();
                                    CustomImageButton imageButton = new CustomImageButton(formDetailsActivity);
                                    // Generated ids are needed because ConstraintSet connects
                                    // views by id. A view without an id cannot be constrained.
                                    imageButton.setId(View.generateViewId());
                                    imageButton.setImageResource(Drawable2.ic_popup_picture);
                                    int colorPrimary = ColorIds.colorPrimary;
                                    Object token = ColorHolder.token;
                                    // The picture icon is tinted with the primary color in
                                    // MULTIPLY mode.
                                    imageButton.setColorFilter(ColorResolver.getColor(formDetailsActivity, colorPrimary), PorterDuff.Mode.MULTIPLY);
                                    constraintLayout.addView(imageButton);
                                    CustomTextView countView = new CustomTextView(formDetailsActivity);
                                    // The counter starts at 0 and sits beside the button; the
                                    // click listener receives it.
                                    countView.setText("0");
                                    countView.setId(View.generateViewId());
                                    ViewStyler.applyStyle(countView, ResourceIds.tvNum);
                                    constraintLayout.addView(countView);
                                    if (label != null && label.length() != 0) {
                                        View labelView = formDetailsActivity.createLabelView(label);
                                        labelView.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0F));
                                        constraintLayout.addView(labelView);
                                        // clone copies the layout's current children into the set
                                        // before the label's connections are added, which is why
                                        // the label is added first.
                                        constraintSet.clone(constraintLayout);
                                        constraintSet.connect(labelView.getId(), 6, 0, 6);
                                        constraintSet.connect(labelView.getId(), 7, imageButton.getId(), 6);
                                        constraintSet.connect(labelView.getId(), 3, 0, 3);
                                        constraintSet.connect(labelView.getId(), 4, 0, 4);
                                    }
                                    constraintSet.connect(imageButton.getId(), 7, countView.getId(), 6);
                                    constraintSet.connect(imageButton.getId(), 3, 0, 3);
                                    constraintSet.connect(imageButton.getId(), 4, 0, 4);
                                    constraintSet.connect(countView.getId(), 3, 0, 3);
                                    constraintSet.connect(countView.getId(), 7, 0, 7);
                                    // applyTo writes the collected connections to the children, so
                                    // it must run after all three views have been added to the
                                    // layout.
                                    constraintSet.applyTo(constraintLayout);
                                    imageButton.setOnClickListener(new FormActionClickListener(formDetailsActivity, countView, constraintLayout, multiple, 0));
                                    continue;
                                }
                                case 3556653:
                                    if (!formElementModel.type.equals("text")) {
                                        continue;
                                    }
                                    break;
                                case 1949288814:
                                    if (!formElementModel.type.equals("paragraph")) {
                                        continue;
                                    }
                                    formDetailsActivity.addTextBlock(formElementModel.label, formElementModel.type, false);
                                    continue;
                                default:
                                    continue;
                            }
                            // Text, number and textarea inputs
                            String label = formElementModel.label;
                            // As in the other cases, the label view is added only when the label
                            // is non-empty.
                            if (label != null && label.length() != 0) {
                                CustomTextView labelView = formDetailsActivity.createLabelView(label);
                                ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(labelView);
                            }
                            CustomEditText view2 = new CustomEditText(formDetailsActivity);
                            view2.setTag(FormDetailsActivity.blankIfEmpty(label));
                            String placeholder = formElementModel.placeholder;
                            // A missing placeholder becomes an empty hint rather than null.
                            if (placeholder == null) {
                                placeholder = "";
                            }
                            view2.setHint(placeholder);
                            view2.setSelected(formElementModel.required);
                            ViewStyler.applyStyle(view2, ResourceIds.edtFormInput);
                            ((FormDetailsBinding) formDetailsActivity.getBinding()).layoutContainer.addView(view2);
                            CharSequence charSequence = formElementModel.type;
                            int inputType;
                            // A textarea gets seven lines with its text starting at the top, while
                            // number and text inputs get a single line.
                            if (tb1.a(charSequence, "textarea")) {
                                view2.setLines(7);
                                view2.setGravity(Gravity.TOP);
                                inputType = 131073;
                            } else {
                                view2.setLines(1);
                                if (tb1.a(charSequence, "number")) {
                                    inputType = InputType.TYPE_CLASS_NUMBER;
                                } else {
                                    // A text element is neither number nor email, so it reaches
                                    // continue and keeps the input type the view already has,
                                    // skipping setInputType.
                                    if (!tb1.a(charSequence, "email")) {
                                        continue;
                                    }
                                    inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
                                }
                            }
                            view2.setInputType(inputType);
                        }
                    }
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                super.onUnknownError(bool);
                if (tb1.a(bool, Boolean.TRUE)) {
                    FormDetailsActivity formDetailsActivity2 = this.activity;
                    // The confirmation is shown first. Then programDetailId is returned under
                    // intent_program_detail as the activity result, and the activity finishes.
                    formDetailsActivity2.showErrorCode(StringResources.form_submitted);
                    Intent intent = new Intent();
                    intent.putExtra("intent_program_detail", formDetailsActivity2.programDetailId);
                    formDetailsActivity2.setResult(-1, intent);
                    formDetailsActivity2.finish();
                    return;
                }
                return;
        }
    }
}
