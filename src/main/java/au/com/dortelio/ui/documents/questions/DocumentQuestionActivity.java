/*
 * Shows up to five yes/no questions taken from a SettingModel in the intent, and sends the
 * answers. onInitExtras reads the staff id and the model, and finishes the activity when the model
 * or its questions are missing. setupToolbarButtons and setupObservers both need document to be
 * set first, because each null check ends in throw null. setupObservers adds one row per non-empty
 * question and wires the send button. onClick gathers each row's text and switch state, plus the
 * note, into a JSON array and launches a DocumentAnswerSubmitter on the view model. onInitViews
 * observes the view model's state through ResultCallback.
 */
package au.com.dortelio.ui.documents.questions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import au.com.dortelio.domain.model.DocumentQuestionModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import binding.DocumentQuestionBinding;
import databinding.ToolbarBinding;

import app.adapter.ResultCallback;
import app.documents.answers.DocumentAnswerSubmitter;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import utils.ActivityUtils;

import extras.ExtrasProvider;

import j0.h_2;

import childdocument.ui.ActivityViewModelProvider;

import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import u5.a_2;

import app.ui.util.ViewUtils;

import vp.u_2;

public final class DocumentQuestionActivity extends
        Hilt_DocumentQuestionActivity<DocumentQuestionBinding> implements l_2.Owner {

    public static final int       DEFAULT_VALUE = 0;

    /**
     * ViewModelLazy creates the view model on the first getValue() call, using the store, factory
     * and extras producers given in the constructor.
     */
    public final ViewModelLazy    viewModel;

    /**
     * Holds the staff id from the intent extra, or 0 when the extra is absent; onClick passes
     * staffId != 0 to the submitter.
     */
    public int                    staffId;
    /**
     * Assigned by onInitExtras only when the parcelled model carries questions.
     */
    public SettingModel           document;

    /**
     * Observes the view model's state with this activity as the lifecycle owner; ResultCallback
     * receives each value.
     */
    @Override
    public final void onInitViews() {
        d_2.d(((DocumentQuestionViewModel) viewModel.getValue()).state)
                .e(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbarButtons() {
        // The base setup runs first, then the back and send icons and the document title replace
        // its values.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().backButton)
                .setImageResource(Drawable2.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().actionButton)
                .setImageResource(Drawable2.ic_action_send);
        CustomTextView titleView = (CustomTextView) getToolbarBinding().titleView;
        SettingModel settingModel = document;
        // A null document reaches throw null, which raises a NullPointerException once tb1.D
        // returns.
        if (settingModel == null) {
            tb1.D("document");
            throw null;
        }
        titleView.setText(settingModel.title);
    }

    @Override
    public final void setupObservers() {
        // Only tablets show the logo; on other devices the image view is set to GONE.
        if (ViewUtils.isTablet(this)) {
            DocumentQuestionBinding binding = (DocumentQuestionBinding) getBinding();
            SharedPreferences prefs = ViewUtils.prefs;
            // Both a null prefs object and a stored empty string fall back to "-", so
            // loadGlideImage always receives a non-empty string.
            String logo = prefs != null ? prefs.getString("PREF_CONFIG_FEATURE_LOGO",
                    "-") : null;
            if (logo == null)
                logo = "-";
            ViewUtils
                    .loadGlideImage(this,
                            binding.documentQuestionImvLogo,
                            logo.length() != 0 ? logo : "-",
                            null,
                            null);
        } else
            ((DocumentQuestionBinding) getBinding()).documentQuestionImvLogo.setVisibility(View.GONE);

        ((DocumentQuestionBinding) getBinding()).documentQuestionLlQuests.removeAllViews();
        // Earlier rows were cleared just above so that a repeated call does not duplicate them.
        // Each of the five slots is then read from document with its own null check, and
        // addQuestion skips null or empty text. For example, a model with only question1 and
        // question3 set produces two rows, in that order.
        SettingModel settingModel = document;
        if (settingModel == null) {
            tb1.D("document");
            throw null;
        }
        DocumentQuestionModel questions = settingModel.questions;
        addQuestion(questions != null ? questions.question1 : null);

        settingModel = document;
        if (settingModel == null) {
            tb1.D("document");
            throw null;
        }
        questions = settingModel.questions;
        addQuestion(questions != null ? questions.question2 : null);

        settingModel = document;
        if (settingModel == null) {
            tb1.D("document");
            throw null;
        }
        questions = settingModel.questions;
        addQuestion(questions != null ? questions.question3 : null);

        settingModel = document;
        if (settingModel == null) {
            tb1.D("document");
            throw null;
        }
        questions = settingModel.questions;
        addQuestion(questions != null ? questions.question4 : null);

        settingModel = document;
        if (settingModel == null) {
            tb1.D("document");
            throw null;
        }
        questions = settingModel.questions;
        // The send button wired after this last slot uses kind 12, the case handled by onClick.
        addQuestion(questions != null ? questions.question5 : null);

        ((AppCompatImageButton) getToolbarBinding().actionButton)
                .setOnClickListener(new l_2(12,
                        this));
    }

    /**
     * Send (kind 12): each question with its switch, and the note, acknowledge the document.
     */
    @Override
    public final void onClick(int kind, View view) {
        // Builds one object per row and then one final object holding only the note; for example,
        // three rows give an array of four elements with the note last.
        JsonArray answers = new JsonArray();
        LinearLayout rows = ((DocumentQuestionBinding) getBinding()).documentQuestionLlQuests;
        for (int i = 0; i < rows.getChildCount(); i++) {
            JsonObject answer = new JsonObject();
            // Question is the row's displayed text and Answer is the switch's checked state,
            // stored as a JSON boolean.
            answer.addProperty("Question", ((CustomTextView) rows.getChildAt(i).findViewById(ViewIds.item_document_question_quest)).getText().toString());
            answer.addProperty("Answer", ((SwitchCompat) rows.getChildAt(i).findViewById(ViewIds.item_document_question_ans)).isChecked());
            answers.add(answer);
        }
        JsonObject note = new JsonObject();
        // String.valueOf turns a null text into the string "null" rather than throwing.
        note.addProperty("Note", String.valueOf(((DocumentQuestionBinding) getBinding()).documentQuestionEdtNote.getText()));
        answers.add(note);
        DocumentQuestionViewModel model = (DocumentQuestionViewModel) viewModel.getValue();
        // staffId != 0 tells the submitter whether a staff id came with the intent. The submitter
        // also receives the document id and the answers array, and is started through tb1.t with
        // e_2.G(model).
        tb1.t(e_2.G(model), null, 0, new DocumentAnswerSubmitter(model, staffId != 0, document.id, answers, null), 3);
    }

    /**
     * Inflates one question row without attaching it, sets its text, and appends it to the
     * question list; null or empty text adds nothing.
     */
    public final void addQuestion(final String str) {
        if (str == null || str.length() == 0) {
            ;
        } else {
            View inflate = getLayoutInflater().inflate(LayoutIds.item_document_question,
                    null,
                    false);
            // Tracks the view id that is checked last so the error names the missing one
            int missingId = ViewIds.item_document_question_ans;
            // Checks the switch, then the question text, then the bottom view, so the exception
            // names the first view that is missing.
            if (((SwitchCompat) a_2.r(missingId, inflate)) != null) {
                missingId = ViewIds.item_document_question_quest;
                CustomTextView customTextView = ((CustomTextView) a_2.r(missingId,
                        inflate));
                if (customTextView != null) {
                    missingId = ViewIds.item_document_view_bottom;
                    if (a_2.r(missingId, inflate) != null) {
                        // The row root is cast to ConstraintLayout, so the item layout's root view
                        // must be one.
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        customTextView.setText(str);
                        ((DocumentQuestionBinding) getBinding()).documentQuestionLlQuests.addView(constraintLayout);
                        return;
                    }
                }
            }
            // Reached only when a required row view is absent; getResourceName turns the id into
            // its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
                    .getResourceName(missingId)));
        }
    }

    @Override
    public final DocumentQuestionBinding createBinding() {
        // Uses the same check-in-order pattern as addQuestion: note, logo, question list, banner
        // container, then toolbar.
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_document_questions,
                null,
                false);

        // Tracks the view id that is checked last so the error names the missing one
        int missingId = ViewIds.document_question_edt_note;
        CustomEditText customEditText = (CustomEditText) a_2.r(missingId,
                inflate);
        if (customEditText != null) {
            missingId = ViewIds.document_question_imv_logo;
            CustomImageButton customImageButton = (CustomImageButton) a_2.r(missingId,
                    inflate);
            if (customImageButton != null) {
                missingId = ViewIds.document_question_ll_quests;
                LinearLayout linearLayout = (LinearLayout) a_2.r(missingId,
                        inflate);
                if (linearLayout != null) {
                    missingId = ViewIds.fragment_banner_ads;
                    if (((FragmentContainerView) a_2.r(missingId,
                            inflate)) != null) {
                        missingId = ViewIds.layout_toolbar;
                        View toolbarView = a_2.r(missingId,
                                inflate);
                        if (toolbarView != null) {
                            // Binding the toolbar checks its views, but the returned binding is
                            // not kept here.
                            ToolbarBinding.bind(toolbarView);
                            return new DocumentQuestionBinding((ConstraintLayout) inflate,
                                    customEditText,
                                    customImageButton,
                                    linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources()
                .getResourceName(missingId)));
    }

    @Override
    public final void onInitExtras(final Bundle bundle) {
        ActivityUtils.configure(this);
        // A missing extra gives 0, which onClick treats as no staff id.
        staffId = getIntent().getIntExtra(
                "intent_document_staff",
                0);
        Intent intent = getIntent();
        tb1.f("getIntent(...)",
                intent);
        // Reads the parcelled SettingModel stored under INTENT_DOCUMENT_QUESTION, passing its
        // class to h_2.n.
        SettingModel settingModel = (SettingModel) (Parcelable) h_2.n(intent,
                "INTENT_DOCUMENT_QUESTION",
                SettingModel.class);
        DocumentQuestionModel documentQuestionModel = settingModel != null ? settingModel.questions
                : null;
        // The activity finishes when the model or its questions are null, and document is left
        // unassigned on that path.
        if (documentQuestionModel == null) {
            finish();
        } else
            document = settingModel;
    }

    public DocumentQuestionActivity() {
        // Both producers are ActivityViewModelProvider instances over this activity, told apart by
        // 28 and 29; nothing is created until viewModel.getValue() is first called.
        ActivityViewModelProvider factoryProducer = new ActivityViewModelProvider(this, 28);
        viewModel = new ViewModelLazy(u_2.a(DocumentQuestionViewModel.class),
                new ActivityViewModelProvider(this, 29),
                factoryProducer,
                new ExtrasProvider(this, 29));
    }
}
