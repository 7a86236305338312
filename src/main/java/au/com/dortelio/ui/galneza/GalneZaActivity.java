/*
 * Shows an injury report form for one child, fills it from the screen or from a saved report, and
 * sends it through GalneZaViewModel. createBinding inflates the layout and checks that every
 * required view exists. onInitExtras then chooses a path. With an "intent_injury_edit" extra, that
 * string goes to the view model. Otherwise a fresh InjuryModel is created and setupChecklist
 * builds one checkbox per affected-item label and wires the field listeners. On send, saveInjury
 * copies the session values, the first entry of children, every text field, the ticked checkboxes
 * and the three signature pads into injury, then starts the submission job. The fields injury,
 * isEditMode, children, checkBoxes and medias carry state between these steps, and saveInjury
 * needs injury set and at least one child.
 */
package au.com.dortelio.ui.galneza;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.widget.NestedScrollView;

import galneza.CheckedChangeListener;
import app.galneza.CollectInjuryAlertJob;
import app.galneza.CollectInjuryEventJob;
import app.galneza.GalneZaCallback;
import app.galneza.GalneZaClickListener;
import galneza.ResultCallback;
import app.resources2.AttrIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import app.sync.SubmitGalneZaSuspend;
import app.ui.ViewProvider;
import app.ui.binding.ChoiceBinding;
import app.ui.binding.EditFormBinding2;
import databinding.ToolbarBinding;
import session.UserSession;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.measurement.j3_2;

import text.StringUtils;

import app.calendar.ViewModelFactoryProvider;

import dispatch.DispatcherHolder;

import contract.ResultContract;

import flow.ApiCallFlow;

import intents.ParcelableExtras;

import java.util.ArrayList;
import java.util.Iterator;

import injection.ActivityProvider;

import views.ViewFinder;

import utils.ActivityUtils;

import reflect.ReflectionFactory;

import loading.LoadingDialog;

/**
 * Overrides createBinding and several setup hooks of Hilt_GalneZaActivity with EditFormBinding2 as
 * the binding type. Each getBinding() result in this class is therefore cast to EditFormBinding2
 * before a view is reached.
 */
public final class GalneZaActivity extends Hilt_GalneZaActivity<EditFormBinding2> {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Supplies GalneZaViewModel on demand. ViewModelLazy caches the instance after its first read,
     * so every call to getViewModel works on the same view model.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate = new androidx.lifecycle.ViewModelLazy(
            ReflectionFactory.getKotlinClass(GalneZaViewModel.class), new ActivityProvider(this, 9), new ActivityProvider(this, 8), new ViewModelFactoryProvider(this, 19)
    );

    /**
     * A single instance, created with mode 2, is shared by the five fields whose text saveInjury
     * stores as incidentDate and as the director, parent, other-agency and regulatory date-time
     * values. The other listeners on this screen are separate instances created with modes 0, 1
     * and 3.
     */
    public final GalneZaClickListener clickListener = new GalneZaClickListener(this, 2);

    /**
     * Registered while the activity's fields are initialised, because the activity result API
     * accepts registrations only before the activity reaches the STARTED state. Results from this
     * launcher are passed to ResultCallback created with mode 0.
     */
    public final ActivityResultLauncher intentLauncher = registerForActivityResult(
            new ResultContract(),
            new ResultCallback(this, 0)
    );

    /**
     * Registered the same way, early enough for the activity result API, and typed for Intent
     * input. Its results go to ResultCallback created with mode 1, so the two launchers report to
     * different branches.
     */
    public final ActivityResultLauncher<Intent> pickerLauncher = registerForActivityResult(
            new ResultContract(),
            new ResultCallback(this, 1)
    );

    /**
     * Holds one CheckBox per checklist label, in the order of the injuryChecklist string array.
     * saveInjury relies on this order: position i here is paired with entry i of the
     * injuryChecklistKeys array.
     */
    public final ArrayList checkBoxes = new ArrayList();
    /**
     * Holds the UserModel entries chosen for the report. Only index 0 is used as the report's
     * child, both for the request in loadChildDetails and for childId and child in saveInjury. The
     * button text shows the list's size.
     */
    public ArrayList children = new ArrayList();
    /**
     * Passed unchanged, as the same list object, to SubmitGalneZaSuspend when saveInjury runs.
     */
    public ArrayList medias = new ArrayList();
    /**
     * Set to false on the new-report path in onInitExtras. When true, setupChecklist ticks boxes
     * from injury.affected and saveInjury stores the free "Other" text without adding a prefix.
     */
    public boolean isEditMode;
    public ListPopupWindow dropDownPopup;
    public final LoadingDialog loadingDialog = new LoadingDialog();
    /**
     * Stays null until something assigns it, as onInitExtras does on the new-report path. Every
     * read in this class checks it first and ends in an exception when it is still null.
     */
    public InjuryModel injury;

    @Override
    public final EditFormBinding2 createBinding() {
        // Inflated with no parent and without attaching. The root is later cast to RelativeLayout
        // when the binding is built, so the layout's root view must be a RelativeLayout or that
        // cast throws ClassCastException.
        View view = getLayoutInflater().inflate(LayoutIds.activity_injury_report, null, false);
        // Looks up each required view in a fixed sequence and assigns id just before each lookup.
        // When a lookup returns null, the nesting falls through with id still naming the first
        // missing view. For example, if cb_draft is absent, control skips every later check and
        // reaches the throw with id equal to ViewIds.cb_draft.
        int id = ViewIds.cb_action_medical;
        CustomCheckbox cbActionMedical = (CustomCheckbox) ViewFinder.findChildViewById(id, view);
        if (cbActionMedical != null) {
            id = ViewIds.cb_action_service;
            CustomCheckbox cbActionService = (CustomCheckbox) ViewFinder.findChildViewById(id, view);
            if (cbActionService != null) {
                id = ViewIds.cb_draft;
                CustomCheckbox cbDraft = (CustomCheckbox) ViewFinder.findChildViewById(id, view);
                if (cbDraft != null) {
                    id = ViewIds.check_list_ll;
                    LinearLayout checkListLl = (LinearLayout) ViewFinder.findChildViewById(id, view);
                    if (checkListLl != null) {
                        id = ViewIds.edt_action_detail;
                        CustomEditText edtActionDetail = (CustomEditText) ViewFinder.findChildViewById(id, view);
                        if (edtActionDetail != null) {
                            id = ViewIds.edt_action_medical_details;
                            CustomEditText edtActionMedicalDetails = (CustomEditText) ViewFinder.findChildViewById(id, view);
                            if (edtActionMedicalDetails != null) {
                                id = ViewIds.edt_action_medical_step;
                                CustomEditText edtActionMedicalStep = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                if (edtActionMedicalStep != null) {
                                    id = ViewIds.edt_additional_note;
                                    CustomEditText edtAdditionalNote = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                    if (edtAdditionalNote != null) {
                                        id = ViewIds.edt_incident_activity;
                                        CustomEditText edtIncidentActivity = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                        if (edtIncidentActivity != null) {
                                            id = ViewIds.edt_incident_cause;
                                            CustomEditText edtIncidentCause = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                            if (edtIncidentCause != null) {
                                                id = ViewIds.edt_incident_date;
                                                CustomEditText edtIncidentDate = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                if (edtIncidentDate != null) {
                                                    id = ViewIds.edt_incident_loc;
                                                    CustomEditText edtIncidentLoc = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                    if (edtIncidentLoc != null) {
                                                        id = ViewIds.edt_incident_missing;
                                                        CustomEditText edtIncidentMissing = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                        if (edtIncidentMissing != null) {
                                                            id = ViewIds.edt_incident_removed;
                                                            CustomEditText edtIncidentRemoved = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                            if (edtIncidentRemoved != null) {
                                                                id = ViewIds.edt_incident_surrounding;
                                                                CustomEditText edtIncidentSurrounding = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                if (edtIncidentSurrounding != null) {
                                                                    id = ViewIds.edt_nature_other;
                                                                    CustomEditText edtNatureOther = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                    if (edtNatureOther != null) {
                                                                        id = ViewIds.edt_noti_director;
                                                                        CustomEditText edtNotiDirector = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                        if (edtNotiDirector != null) {
                                                                            id = ViewIds.edt_noti_director_date;
                                                                            CustomEditText edtNotiDirectorDate = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                            if (edtNotiDirectorDate != null) {
                                                                                id = ViewIds.edt_noti_other;
                                                                                CustomEditText edtNotiOther = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                                if (edtNotiOther != null) {
                                                                                    id = ViewIds.edt_noti_other_date;
                                                                                    CustomEditText edtNotiOtherDate = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                                    if (edtNotiOtherDate != null) {
                                                                                        id = ViewIds.edt_noti_parent;
                                                                                        CustomEditText edtNotiParent = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                                        if (edtNotiParent != null) {
                                                                                            id = ViewIds.edt_noti_parent_date;
                                                                                            CustomEditText edtNotiParentDate = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                                            if (edtNotiParentDate != null) {
                                                                                                id = ViewIds.edt_noti_regulatory;
                                                                                                CustomEditText edtNotiRegulatory = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                                                if (edtNotiRegulatory != null) {
                                                                                                    id = ViewIds.edt_noti_regulatory_date;
                                                                                                    CustomEditText edtNotiRegulatoryDate = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                                                    if (edtNotiRegulatoryDate != null) {
                                                                                                        id = ViewIds.edt_rp;
                                                                                                        CustomEditText edtRp = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                                                        if (edtRp != null) {
                                                                                                            id = ViewIds.edt_witness_name;
                                                                                                            CustomEditText edtWitnessName = (CustomEditText) ViewFinder.findChildViewById(id, view);
                                                                                                            if (edtWitnessName != null) {
                                                                                                                id = ViewIds.imv_draft;
                                                                                                                ImageView imvDraft = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                if (imvDraft != null) {
                                                                                                                    id = ViewIds.imv_parent_drop_down;
                                                                                                                    ImageView imvParentDropDown = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                    if (imvParentDropDown != null) {
                                                                                                                        id = ViewIds.imv_picture;
                                                                                                                        ImageView imvPicture = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                        if (imvPicture != null) {
                                                                                                                            id = ViewIds.imv_tag;
                                                                                                                            ImageView imvTag = (ImageView) ViewFinder.findChildViewById(id, view);
                                                                                                                            if (imvTag != null) {
                                                                                                                                id = ViewIds.injury_sv_input;
                                                                                                                                NestedScrollView injurySvInput = (NestedScrollView) ViewFinder.findChildViewById(id, view);
                                                                                                                                if (injurySvInput != null) {
                                                                                                                                    id = ViewIds.layout_bottom;
                                                                                                                                    LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                    if (layoutBottom != null) {
                                                                                                                                        id = ViewIds.layout_toolbar;
                                                                                                                                        View layoutToolbar = ViewFinder.findChildViewById(id, view);
                                                                                                                                        if (layoutToolbar != null) {
                                                                                                                                            // Binds the toolbar include on its own and discards
                                                                                                                                            // the returned binding. Toolbar views are read later
                                                                                                                                            // through getToolbarBinding instead.
                                                                                                                                            ToolbarBinding.bind(layoutToolbar);
                                                                                                                                            id = ViewIds.rl_media;
                                                                                                                                            RelativeLayout rlMedia = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                            if (rlMedia != null) {
                                                                                                                                                id = ViewIds.rl_tag;
                                                                                                                                                RelativeLayout rlTag = (RelativeLayout) ViewFinder.findChildViewById(id, view);
                                                                                                                                                if (rlTag != null) {
                                                                                                                                                    id = ViewIds.rp_sign;
                                                                                                                                                    SignatureView rpSign = (SignatureView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                    if (rpSign != null) {
                                                                                                                                                        id = ViewIds.staff_sign;
                                                                                                                                                        SignatureView staffSign = (SignatureView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                        if (staffSign != null) {
                                                                                                                                                            id = ViewIds.tv_media;
                                                                                                                                                            CustomClickTextView tvMedia = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                            if (tvMedia != null) {
                                                                                                                                                                id = ViewIds.tv_tag;
                                                                                                                                                                CustomClickTextView tvTag = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                if (tvTag != null) {
                                                                                                                                                                    id = ViewIds.witness_sign;
                                                                                                                                                                    SignatureView witnessSign = (SignatureView) ViewFinder.findChildViewById(id, view);
                                                                                                                                                                    if (witnessSign != null) {
                                                                                                                                                                        // The arguments are positional and must follow the
                                                                                                                                                                        // parameter order of EditFormBinding2's constructor.
                                                                                                                                                                        // Swapping two arguments of the same type, such as
                                                                                                                                                                        // two CustomEditText fields, compiles without
                                                                                                                                                                        // complaint but wires a view to the wrong binding
                                                                                                                                                                        // field.
                                                                                                                                                                        return new EditFormBinding2(
                                                                                                                                                                                (RelativeLayout) view,
                                                                                                                                                                                cbActionMedical,
                                                                                                                                                                                cbActionService,
                                                                                                                                                                                cbDraft,
                                                                                                                                                                                checkListLl,
                                                                                                                                                                                edtActionDetail,
                                                                                                                                                                                edtActionMedicalDetails,
                                                                                                                                                                                edtActionMedicalStep,
                                                                                                                                                                                edtAdditionalNote,
                                                                                                                                                                                edtIncidentActivity,
                                                                                                                                                                                edtIncidentCause,
                                                                                                                                                                                edtIncidentDate,
                                                                                                                                                                                edtIncidentLoc,
                                                                                                                                                                                edtIncidentMissing,
                                                                                                                                                                                edtIncidentRemoved,
                                                                                                                                                                                edtIncidentSurrounding,
                                                                                                                                                                                edtNatureOther,
                                                                                                                                                                                edtNotiDirector,
                                                                                                                                                                                edtNotiDirectorDate,
                                                                                                                                                                                edtNotiOther,
                                                                                                                                                                                edtNotiOtherDate,
                                                                                                                                                                                edtNotiParent,
                                                                                                                                                                                edtNotiParentDate,
                                                                                                                                                                                edtNotiRegulatory,
                                                                                                                                                                                edtNotiRegulatoryDate,
                                                                                                                                                                                edtRp,
                                                                                                                                                                                edtWitnessName,
                                                                                                                                                                                imvDraft,
                                                                                                                                                                                imvParentDropDown,
                                                                                                                                                                                rlMedia,
                                                                                                                                                                                rlTag,
                                                                                                                                                                                rpSign,
                                                                                                                                                                                staffSign,
                                                                                                                                                                                tvMedia,
                                                                                                                                                                                tvTag,
                                                                                                                                                                                witnessSign
                                                                                                                                                                        );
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
        // Reached only after some lookup returned null. getResourceName turns the numeric id into
        // its "package:type/entry" form, so the exception message names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        ActivityUtils.init(this);
        // A non-empty "intent_injury_edit" string is handed to the view model's submitReport, and
        // the method returns at once. That path creates no InjuryModel, builds no checklist and
        // does not hide the loading indicator here. A null or empty string falls through to the
        // new-report path below.
        String editJson = getIntent().getStringExtra("intent_injury_edit");
        if (editJson != null && editJson.length() != 0) {
            getViewModel().submitReport(editJson);
            return;
        }
        // New-report path: edit mode is turned off and a blank model is created before the
        // checklist is built. setupChecklist reads isEditMode for every label, and saveInjury
        // needs a non-null injury to fill.
        isEditMode = false;
        injury = new InjuryModel();
        Intent intent = getIntent();
        tb1.f("getIntent(...)", intent);
        // Reads the child from the "intent_injury_child" parcelable extra. If the extra is
        // missing, child is null and setupChecklist adds nothing, so children stays empty.
        // saveInjury then stops at children.get(0) until a child is added some other way.
        UserModel child = (UserModel) ParcelableExtras.getParcelableExtra(intent, "intent_injury_child", UserModel.class);
        setupChecklist(child);
        hideLoading();
    }

    /**
     * Registers three observers with this activity as owner: `action`, `state` and `report` from
     * the view model. Each is handled by a different GalneZaCallback mode (0, 1, 2).
     */
    @Override
    public final void onInitViews() {
        d_2.d(getViewModel().action).e(this, new GalneZaCallback(this, 0));
        d_2.d(getViewModel().event).e(this, new GalneZaCallback(this, 1));
        d_2.d(getViewModel().report).e(this, new GalneZaCallback(this, 2));
    }

    @Override
    public final void setupToolbarButtons() {
        // Calls the base setup first. The visibility, icon and title calls that follow run
        // afterwards, so they replace anything the base set on the same toolbar views.
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().secondaryActionButton).setVisibility(View.GONE);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setVisibility(View.VISIBLE);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setImageResource(Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleView).setText(StringResources.injury_report);
    }

    /**
     * cbThird, whose state saveInjury turns into injury.draft, gets CheckedChangeListener with
     * mode 0. The toolbar action button, which setupToolbarButtons made visible with the send
     * icon, gets GalneZaClickListener with mode 3.
     */
    @Override
    public final void setupObservers() {
        ((EditFormBinding2) getBinding()).cbThird.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        ((AppCompatImageButton) getToolbarBinding().actionButton).setOnClickListener(new GalneZaClickListener(this, 3));
    }

    /**
     * Writes the size of children on btnSecond, so one child shows "1". When the list is not
     * empty, it calls reportApi.saveSettings with the session's centre id, staff id and token plus
     * the first child's id. CollectInjuryEventJob, built with the view model, receives that call's
     * results.
     */
    public final void loadChildDetails() {
        ((EditFormBinding2) getBinding()).btnSecond.setText(String.valueOf(children.size()));
        // With an empty list, only "0" is shown and no request starts, so nothing reaches the view
        // model.
        if (!children.isEmpty()) {
            GalneZaViewModel viewModel = getViewModel();
            String childId = ((UserModel) children.get(0)).id;
            j3_2.u(j3_2.w(viewModel.reportApi.saveSettings(UserSession.getCentreId(), UserSession.getStaffId(),
                    UserSession.getToken(), childId), new CollectInjuryEventJob(viewModel, null)), e_2.G(viewModel));
        }
    }

    /**
     * The cast is needed because viewModelDelegate is a raw ViewModelLazy. Because the instance is
     * cached, calling this repeatedly does not create new view models.
     */
    public final GalneZaViewModel getViewModel() {
        return (GalneZaViewModel) viewModelDelegate.getValue();
    }

    /**
     * edtSecond is the field saved as actionTakenDetails. It is hidden only when cbFirst (saved as
     * isMedicalAttention) and cbSecond (saved as isEmergencyServicesAttend) are both unticked.
     * Ticking either one, or both, makes it visible again.
     */
    public final void updateNoteVisibility() {
        ((EditFormBinding2) getBinding()).edtSecond.setVisibility(
                !((EditFormBinding2) getBinding()).cbFirst.isChecked() && !((EditFormBinding2) getBinding()).cbSecond.isChecked()
                        ? View.GONE
                        : View.VISIBLE
        );
    }

    /**
     * Reads isEditMode for every label and, in edit mode, injury.affected as well. Both must be
     * set before this runs, or a null injury in edit mode ends in an exception on the first label.
     */
    public final void setupChecklist(UserModel child) {
        // A null child adds nothing and skips loadChildDetails, so neither the count on btnSecond
        // nor any request changes.
        if (child != null) {
            children.add(child);
            loadChildDetails();
        }
        // The labels shown to the user come from the injuryChecklist array. Their order fixes the
        // order of checkBoxes, which saveInjury later pairs by position with the separate
        // injuryChecklistKeys array.
        String[] checklistStrings = getResources().getStringArray(AttrIds.injuryChecklist);
        tb1.f("getStringArray(...)", checklistStrings);
        for (String label : checklistStrings) {
            ChoiceBinding b = ChoiceBinding.inflateInjuryCheckBox(getLayoutInflater());
            CheckBox cb = (CheckBox) b.checkBox;
            // Every box starts unticked. Only the edit-mode branch below ticks any box, and only
            // when a saved entry matches it.
            cb.setChecked(false);
            cb.setText(label);
            if (!isEditMode) {
                // In new-report mode, only the box whose label equals the injury_other string gets
                // a listener, CheckedChangeListener mode 3. Every other box is left without one.
                // In edit mode, no box gets this listener.
                if (tb1.a(label, getString(StringResources.injury_other))) {
                    cb.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
                }
            } else {
                InjuryModel injuryModel = injury;
                if (injuryModel == null) {
                    tb1.D("injury");
                    throw null;
                }
                // Tick the saved entries; a saved "Other - ..." entry also fills the free-text field.
                Iterator it = injuryModel.affected.iterator();
                while (it.hasNext()) {
                    String affected = (String) it.next();
                    if (tb1.a(label, getString(StringResources.injury_other)) &&
                            StringUtils.startsWith(affected, "Other - ", false)) {
                        cb.setChecked(true);
                        ((EditFormBinding2) getBinding()).edtTwelfth.setText(affected);
                        ((EditFormBinding2) getBinding()).edtTwelfth.setVisibility(View.VISIBLE);
                        // Stops at the first match, so a later duplicate entry cannot overwrite
                        // the text already placed in edtTwelfth.
                        break;
                    }
                    if (tb1.a(affected, label)) {
                        cb.setChecked(true);
                        break;
                    }
                }
            }
            // Stores boxes in the same order they are added to the container. This keeps position
            // i in checkBoxes equal to label i and, in saveInjury, to key i.
            checkBoxes.add(cb);
            ((EditFormBinding2) getBinding()).container.addView(b.getLinearRoot());
        }

        ((EditFormBinding2) getBinding()).signSecond.setHint(StringResources.signature);
        ((EditFormBinding2) getBinding()).signThird.setHint(StringResources.signature);

        ((EditFormBinding2) getBinding()).cbFirst.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        ((EditFormBinding2) getBinding()).cbSecond.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        ((EditFormBinding2) getBinding()).edtSeventh.setOnClickListener(clickListener);
        ((EditFormBinding2) getBinding()).edtFourteenth.setOnClickListener(clickListener);
        ((EditFormBinding2) getBinding()).edtEighteenth.setOnClickListener(clickListener);
        ((EditFormBinding2) getBinding()).edtSixteenth.setOnClickListener(clickListener);
        ((EditFormBinding2) getBinding()).edtTwentieth.setOnClickListener(clickListener);

        ((EditFormBinding2) getBinding()).layoutSecond.setOnClickListener(new GalneZaClickListener(this, 0));
        ((EditFormBinding2) getBinding()).layoutFirst.setOnClickListener(new GalneZaClickListener(this, 1));
    }

    /**
     * Copies everything on the form into injury and then starts submission through the view model.
     * It needs injury to be non-null and children to hold at least one entry.
     */
    public final void saveInjury() {
        // Each assignment below reads the injury field again and checks it for null. Nothing
        // between these steps reassigns the field, so every write lands on the same InjuryModel
        // object.
        InjuryModel injuryModel = injury;
        if (injuryModel == null) {
            tb1.D("injury");
            throw null;
        }
        // Session values are written on every save, in both modes. An edited report therefore
        // takes the centre, centre id, staff id and token of the current session, not the ones it
        // was saved with.
        injuryModel.centre = UserSession.getCentre();

        InjuryModel injuryModel2 = injury;
        if (injuryModel2 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel2.centreId = UserSession.getCentreId();

        InjuryModel injuryModel3 = injury;
        if (injuryModel3 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel3.staffId = UserSession.getStaffId();

        InjuryModel injuryModel4 = injury;
        if (injuryModel4 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel4.token = UserSession.getToken();

        InjuryModel injuryModel5 = injury;
        if (injuryModel5 == null) {
            tb1.D("injury");
            throw null;
        }
        // The report's child is always the first entry of children. An empty list throws
        // IndexOutOfBoundsException here, after the four session fields above have already been
        // written into injury.
        String childId = ((UserModel) children.get(0)).id;
        tb1.g("<set-?>", childId);
        injuryModel5.childId = childId;

        InjuryModel injuryModel6 = injury;
        if (injuryModel6 == null) {
            tb1.D("injury");
            throw null;
        }
        String child = ((UserModel) children.get(0)).name;
        tb1.g("<set-?>", child);
        injuryModel6.child = child;

        InjuryModel injuryModel7 = injury;
        if (injuryModel7 == null) {
            tb1.D("injury");
            throw null;
        }
        // Each text field is read through String.valueOf(Object). A null getText() result
        // therefore becomes the four-character text "null" rather than throwing.
        injuryModel7.incidentDate = String.valueOf(((EditFormBinding2) getBinding()).edtSeventh.getText());

        InjuryModel injuryModel8 = injury;
        if (injuryModel8 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel8.location = String.valueOf(((EditFormBinding2) getBinding()).edtEighth.getText());

        InjuryModel injuryModel9 = injury;
        if (injuryModel9 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel9.generalActivity = String.valueOf(((EditFormBinding2) getBinding()).edtFifth.getText());

        InjuryModel injuryModel10 = injury;
        if (injuryModel10 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel10.injuryTrauma = String.valueOf(((EditFormBinding2) getBinding()).edtSixth.getText());

        InjuryModel injuryModel11 = injury;
        if (injuryModel11 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel11.illness = String.valueOf(((EditFormBinding2) getBinding()).edtEleventh.getText());

        InjuryModel injuryModel12 = injury;
        if (injuryModel12 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel12.missing = String.valueOf(((EditFormBinding2) getBinding()).edtNinth.getText());

        InjuryModel injuryModel13 = injury;
        if (injuryModel13 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel13.takenOrRemoved = String.valueOf(((EditFormBinding2) getBinding()).edtTenth.getText());

        // Ticked boxes are turned into values from injuryChecklistKeys by position, not into the
        // labels shown on screen. The keys array must hold at least as many entries as checkBoxes,
        // or keys[i] throws ArrayIndexOutOfBoundsException.
        ArrayList affectedList = new ArrayList();
        String[] affectedKeys = getResources().getStringArray(AttrIds.injuryChecklistKeys);
        tb1.f("getStringArray(...)", affectedKeys);
        int i = 0;
        Iterator it = checkBoxes.iterator();
        while (it.hasNext()) {
            CheckBox cb = (CheckBox) it.next();
            if (cb.isChecked()) {
                String item = affectedKeys[i];
                // The key equal to the injury_other string is replaced by the free text. In
                // new-report mode the prefix is added, so typing "bruise" saves "Other - bruise".
                // In edit mode, edtTwelfth is saved unchanged because setupChecklist already
                // filled it with the prefixed entry, which keeps the saved value from becoming
                // "Other - Other - bruise".
                if (tb1.a(item, getString(StringResources.injury_other))) {
                    if (isEditMode) {
                        item = String.valueOf(((EditFormBinding2) getBinding()).edtTwelfth.getText());
                    } else {
                        item = "Other - " + ((EditFormBinding2) getBinding()).edtTwelfth.getText();
                    }
                }
                affectedList.add(item);
            }
            // Advances for every box, ticked or not, so i always equals the box's position and
            // stays aligned with its key.
            i++;
        }

        InjuryModel injuryModel14 = injury;
        if (injuryModel14 == null) {
            tb1.D("injury");
            throw null;
        }
        // Replaces the model's previous affected list outright, so an item that is no longer
        // ticked disappears from the report.
        injuryModel14.affected = affectedList;

        InjuryModel injuryModel15 = injury;
        if (injuryModel15 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel15.actionTaken = String.valueOf(((EditFormBinding2) getBinding()).edtFirst.getText());

        InjuryModel injuryModel16 = injury;
        if (injuryModel16 == null) {
            tb1.D("injury");
            throw null;
        }
        // cbSecond and cbFirst are the same two boxes that show or hide edtSecond in
        // updateNoteVisibility. Their states here become isEmergencyServicesAttend and
        // isMedicalAttention.
        injuryModel16.isEmergencyServicesAttend = ((EditFormBinding2) getBinding()).cbSecond.isChecked();

        InjuryModel injuryModel17 = injury;
        if (injuryModel17 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel17.isMedicalAttention = ((EditFormBinding2) getBinding()).cbFirst.isChecked();

        InjuryModel injuryModel18 = injury;
        if (injuryModel18 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel18.actionTakenDetails = String.valueOf(((EditFormBinding2) getBinding()).edtSecond.getText());

        InjuryModel injuryModel19 = injury;
        if (injuryModel19 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel19.stepsTaken = String.valueOf(((EditFormBinding2) getBinding()).edtThird.getText());

        InjuryModel injuryModel20 = injury;
        if (injuryModel20 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel20.parentNotified = String.valueOf(((EditFormBinding2) getBinding()).edtSeventeenth.getText());

        InjuryModel injuryModel21 = injury;
        if (injuryModel21 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel21.parentNotifiedDateTime = String.valueOf(((EditFormBinding2) getBinding()).edtEighteenth.getText());

        InjuryModel injuryModel22 = injury;
        if (injuryModel22 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel22.directorNotified = String.valueOf(((EditFormBinding2) getBinding()).edtThirteenth.getText());

        InjuryModel injuryModel23 = injury;
        if (injuryModel23 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel23.directorNotifiedDateTime = String.valueOf(((EditFormBinding2) getBinding()).edtFourteenth.getText());

        InjuryModel injuryModel24 = injury;
        if (injuryModel24 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel24.otherAgency = String.valueOf(((EditFormBinding2) getBinding()).edtFifteenth.getText());

        InjuryModel injuryModel25 = injury;
        if (injuryModel25 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel25.otherAgencyDateTime = String.valueOf(((EditFormBinding2) getBinding()).edtSixteenth.getText());

        InjuryModel injuryModel26 = injury;
        if (injuryModel26 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel26.regulatoryAuthority = String.valueOf(((EditFormBinding2) getBinding()).edtNineteenth.getText());

        InjuryModel injuryModel27 = injury;
        if (injuryModel27 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel27.regulatoryAuthorityDateTime = String.valueOf(((EditFormBinding2) getBinding()).edtTwentieth.getText());

        InjuryModel injuryModel28 = injury;
        if (injuryModel28 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel28.additionalNotes = String.valueOf(((EditFormBinding2) getBinding()).edtFourth.getText());

        InjuryModel injuryModel29 = injury;
        if (injuryModel29 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel29.witnessName = String.valueOf(((EditFormBinding2) getBinding()).edtTwentySecond.getText());

        InjuryModel injuryModel30 = injury;
        if (injuryModel30 == null) {
            tb1.D("injury");
            throw null;
        }
        injuryModel30.rpName = String.valueOf(((EditFormBinding2) getBinding()).edtTwentyFirst.getText());

        InjuryModel injuryModel31 = injury;
        if (injuryModel31 == null) {
            tb1.D("injury");
            throw null;
        }
        // A draft is flagged with "yes"; otherwise the flag is left empty.
        injuryModel31.draft = ((EditFormBinding2) getBinding()).cbThird.isChecked() ? "yes" : null;

        // signThird supplies the witness signature and signSecond the staff signature. Both are
        // read as bitmaps with no check for an empty pad, unlike the rp pad below.
        Bitmap witnessSignature = ((EditFormBinding2) getBinding()).signThird.getSignaturePad().getSignatureBitmap();
        Bitmap staffSignature = ((EditFormBinding2) getBinding()).signSecond.getSignaturePad().getSignatureBitmap();
        // When the rp pad is empty, null is passed instead of a bitmap.
        Bitmap rpSignature = ((EditFormBinding2) getBinding()).signFirst.getSignaturePad().isEmpty()
                ? null
                : ((EditFormBinding2) getBinding()).signFirst.getSignaturePad().getSignatureBitmap();

        // Captures the media list and the edit flag as they are at this moment, for the
        // SubmitGalneZaSuspend constructor below.
        ArrayList mediaList = medias;
        GalneZaViewModel viewModel = getViewModel();
        boolean isEdit = isEditMode;
        tb1.d(witnessSignature);
        tb1.d(staffSignature);
        InjuryModel injuryModel32 = injury;
        if (injuryModel32 == null) {
            tb1.D("injury");
            throw null;
        }
        // The centre alias comes from the session, like the centre fields written at the start of
        // this method.
        String centreAlias = UserSession.getCentreAlias();
        // The arguments run in this order: rp signature, media, repository, centre alias, model,
        // edit flag, staff signature, witness signature, then null. Staff comes before witness
        // here, the reverse of the local declarations above, so swapping the two would attach each
        // signature to the wrong person.
        SubmitGalneZaSuspend submitReport = new SubmitGalneZaSuspend(rpSignature, mediaList,
                viewModel.repository, centreAlias, injuryModel32, isEdit, staffSignature, witnessSignature, null);
        // Wraps the submission in ApiCallFlow and passes it, together with
        // DispatcherHolder.background, through the j3_2 calls. CollectInjuryAlertJob, built with
        // the view model, receives the results.
        j3_2.u(j3_2.w(j3_2.q(new ApiCallFlow(submitReport), DispatcherHolder.background),
                new CollectInjuryAlertJob(viewModel, null)), e_2.G(viewModel));
    }
}
