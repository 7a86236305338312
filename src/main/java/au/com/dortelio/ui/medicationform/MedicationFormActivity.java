/*
 * Runs a medication record form for one child picked from a list passed in through the intent,
 * then turns the entered values into a MedicationSubmitRequest for the view model's repository.
 * onInitExtras loads that list into userList and finishes the activity when the list is null or
 * empty. createBinding inflates the layout and throws on the first missing view, and
 * setupObservers shows or hides sections by user role and public mode and adds the first
 * administration row. Picking a child starts a settings call through the view model, and
 * showDefaultScreen checks the fields in a fixed order before it builds and starts the submit
 * call. userList, medicationList, the binding and the single loading dialog are shared across
 * these methods, and spinner positions index straight into userList.
 */
package au.com.dortelio.ui.medicationform;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.v1_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.AdministeredModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import app.adapter.PopupItemListener;
import app.boarddetails.ClickListener;
import utils.ActivityUtils;
import compat.ColorResolver;
import app.compat.ParcelUtils;
import contract.ResultContract;
import dispatch.DispatcherHolder;
import loading.LoadingDialog;
import app.calendar.ViewModelFactoryProvider;
import flow.ApiCallFlow;
import snapshot.DispatchLambda;
import observers.LiveDataObserver;
import app.listeners.CheckedChangeListener;
import app.listeners.MedicationClickListener;
import app.listeners.MedicationFormItemCollector;
import app.listeners.MedicationFormObserver;
import app.listeners.MedicationFormStatusCollector;
import producers.ActivityProducer;
import reflect.ReflectionFactory;
import app.resources2.ColorIds;
import app.resources2.Drawable2;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import session.UserSession;
import app.sync.RequestFactory;
import app.sync.MedicationSubmitRequest;
import app.ui.ViewProvider;
import app.ui.binding.ItemChecklistBinding;
import app.ui.binding.MedicationFormBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.ThemeDefaults;
import app.ui.util.ViewUtils;
import app.version.VersionUtils;
import views.ViewFinder;
import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.android.gms.internal.measurement.j3_2;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

/**
 * Hilt-injected activity whose base class is typed on MedicationFormBinding, the type
 * createBinding builds; every getBinding() call below is cast back to that type.
 */
@AndroidEntryPoint
public final class MedicationFormActivity extends Hilt_MedicationFormActivity<MedicationFormBinding>
        implements v1_2.Owner {

    /**
     * Index selected in the children spinner at the end of setupObservers, so the first entry of
     * userList starts out as the chosen child.
     */
    public static final int DEFAULT_POSITION = 0;

    /**
     * Children read from the "intent_injury_child" extra in onInitExtras. The children spinner's
     * ArrayAdapter is built directly on this list, which is why onItemSelected and
     * showDefaultScreen can use a spinner position as an index into it. setupObservers needs it
     * filled first, because the adapter is created from it.
     */
    public ArrayList<UserModel> userList;
    /**
     * Untyped list that showDefaultScreen passes unchanged into the MedicationSubmitRequest; this
     * class only reads it.
     */
    public ArrayList medicationList;
    /**
     * Single loading dialog shared by showLoading and hideLoading; reusing one instance is what
     * lets showLoading test isAdded.
     */
    public final LoadingDialog dialogFragment = new LoadingDialog();
    /**
     * Created on the first getValue() and then cached by ViewModelLazy, so the repeated casts of
     * viewModel.getValue() across this class all reach the same MedicationFormViewModel. By
     * ViewModelLazy's parameter order, the three producers supply the view model store, the
     * factory and the creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(
            ReflectionFactory.getOrCreateKotlinClass(MedicationFormViewModel.class),
            new ActivityProducer(this, 27),
            new ActivityProducer(this, 26),
            new ViewModelFactoryProvider(this, 28));

    /**
     * Registered while the activity is being constructed, because registerForActivityResult must
     * be called before the activity is started; the contract's output is delivered to the
     * PopupItemListener.
     */
    public final ActivityResultLauncher launcher = registerForActivityResult(
            new ResultContract(),
            new PopupItemListener(18, this));

    /**
     * Attaches observers to the view model's state, events and medicationsFlow, each with this
     * activity passed as the owner to observe.
     */
    @Override
    public final void onInitViews() {
        // The two MedicationFormObserver instances are built the same way and differ only in their
        // int argument.
        d_2.d(((MedicationFormViewModel) viewModel.getValue()).state).observe(this, new MedicationFormObserver(this, 0));
        d_2.d(((MedicationFormViewModel) viewModel.getValue()).events).observe(this, new MedicationFormObserver(this, 1));
        // medicationsFlow is observed through a LiveDataObserver wrapping a DispatchLambda bound
        // to this activity, not through a MedicationFormObserver.
        d_2.d(((MedicationFormViewModel) viewModel.getValue()).medicationsFlow).observe(this,
                new LiveDataObserver(12, new DispatchLambda(27, this)));
    }

    /**
     * super runs first, so the send icon on the right button, the back icon on the left and the
     * create-medication-record title are set after it and win over any values it set on the same
     * views.
     */
    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        ((AppCompatImageButton) getToolbarBinding().rightButton).setImageResource(Drawable2.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().leftButton).setImageResource(Drawable2.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringResources.create_medication_record);
    }

    /**
     * Sets up the form once the binding exists: role-based visibility, the first administration
     * row, click listeners for the date, recurring and media fields, and the children spinner.
     */
    @Override
    public final void setupObservers() {
        // The original-packaging checkbox is visible only for the exact, case-sensitive user type
        // "staff"; calling equals on the literal sends a null user type to the GONE branch instead
        // of throwing. showDefaultScreen counts this box only while it is visible.
        if ("staff".equals(UserSession.getUserType())) {
            ((MedicationFormBinding) getBinding()).originalPackagingCheckbox.setVisibility(View.VISIBLE);
        } else {
            ((MedicationFormBinding) getBinding()).originalPackagingCheckbox.setVisibility(View.GONE);
        }
        ((MedicationFormBinding) getBinding()).parentSignatureView.setHint(StringResources.parent_guardian_signature);
        // Public mode comes from an intent extra that defaults to false when absent; addAdminRow
        // and showDefaultScreen read the same extra again instead of caching it.
        boolean isPublicMode = getIntent().getBooleanExtra("intent_program_from_public_mode", false);
        // Adds the first administration row with z false, so this row's remove button is left at
        // its layout visibility instead of being made visible.
        addAdminRow(false);
        // Staff branch: outside public mode and for a non-parent user type, the last-administered
        // field, the signature block and the recurring checkbox are hidden and the authorization
        // block is shown. Only this branch gives the date-time-contacted field a click listener,
        // and every other case hides the authorization block. The listeners set after this if/else
        // are attached in every mode, including on the last-administered field that this branch
        // hides.
        if (!isPublicMode && !isParentUserType()) {
            ((MedicationFormBinding) getBinding()).lastAdministeredEdit.setVisibility(View.GONE);
            ((MedicationFormBinding) getBinding()).signatureLayout.setVisibility(View.GONE);
            ((MedicationFormBinding) getBinding()).recurringCheckbox.setVisibility(View.GONE);
            ((MedicationFormBinding) getBinding()).authorizationLayout.setVisibility(View.VISIBLE);
            ((MedicationFormBinding) getBinding()).dateTimeContactedEdit.setOnClickListener(new MedicationClickListener(this, 0));
        } else {
            ((MedicationFormBinding) getBinding()).authorizationLayout.setVisibility(View.GONE);
        }
        ((MedicationFormBinding) getBinding()).formScrollView.scrollTo(0, 0);
        ((MedicationFormBinding) getBinding()).lastAdministeredEdit.setOnClickListener(new MedicationClickListener(this, 1));
        ((MedicationFormBinding) getBinding()).expiryEdit.setOnClickListener(new MedicationClickListener(this, 2));
        ((MedicationFormBinding) getBinding()).recurringEdit.setOnClickListener(new MedicationClickListener(this, 3));
        ((MedicationFormBinding) getBinding()).mediaLayout.setOnClickListener(new MedicationClickListener(this, 4));
        ((MedicationFormBinding) getBinding()).recurringCheckbox.setOnCheckedChangeListener(
                new CheckedChangeListener(0, this));

        ((MedicationFormBinding) getBinding()).childrenSpinner.setAdapter(
                new ArrayAdapter<UserModel>(this, LayoutIds.item_spn_reflection, userList));
        // The spinner's current background drawable and the theme's colorPrimary, resolved for
        // this context, are handed to ActivityUtils.tintDrawable.
        Drawable background = ((MedicationFormBinding) getBinding()).childrenSpinner.getBackground();
        // The item-selected listener is attached before the initial
        // setSelection(DEFAULT_POSITION), so a selection event for the first child has a listener
        // to reach.
        ActivityUtils.tintDrawable(background, ColorResolver.resolve(this, ColorIds.colorPrimary));
        ((MedicationFormBinding) getBinding()).childrenSpinner.setOnItemSelectedListener(
                new v1_2(7, this));
        ((MedicationFormBinding) getBinding()).childrenSpinner.setSelection(DEFAULT_POSITION);
    }

    /** The children spinner (kind 7): the chosen child's parents fill the parent spinner. */
    @Override
    public final void onItemSelected(int kind, AdapterView<?> parent, View view, int position, long id) {
        // position indexes userList directly; that holds only because the spinner's adapter was
        // built on userList itself in setupObservers.
        MedicationFormViewModel medicationFormViewModel = (MedicationFormViewModel) viewModel.getValue();
        // Passes the session's centre id, staff id and token, plus the chosen child's id, to the
        // view model's preferences.saveSettings. The result goes with a
        // MedicationFormStatusCollector for this view model into j3_2.w and j3_2.u, along with
        // e_2.G of the view model, which is the same call shape showDefaultScreen uses for
        // submission.
        j3_2.u(j3_2.w(medicationFormViewModel.preferences.saveSettings(UserSession.getCentreId(), UserSession.getStaffId(),
                UserSession.getToken(), userList.get(position).id), new MedicationFormStatusCollector(medicationFormViewModel, null)),
                e_2.G(medicationFormViewModel));
    }

    /**
     * Appends one administration row with dosage, method and to-be-administered fields to
     * adminLayout; z true makes the new row's remove button visible, and setupObservers passes
     * false for the first row.
     */
    public final void addAdminRow(boolean z) {
        // Only the newest row should offer an add button, so the current last row's add button is
        // hidden before a new row is appended; on the first call adminLayout is empty and this
        // step is skipped.
        if (((MedicationFormBinding) getBinding()).adminLayout.getChildCount() > 0) {
            ((MedicationFormBinding) getBinding()).adminLayout
                    .getChildAt(((MedicationFormBinding) getBinding()).adminLayout.getChildCount() - 1)
                    .findViewById(ViewIds.medication_btn_add)
                    .setVisibility(View.GONE);
        }

        // The row is inflated with no parent and not attached; it is added to adminLayout only at
        // the end, after its listeners are set.
        View inflate = LayoutInflater.from(MedicationFormActivity.this).inflate(
                LayoutIds.layout_medication_admin, null, false);

        // inflatedId always holds the id being looked up, so when a lookup returns null the code
        // falls out of the nested ifs with the id of the first missing view. Views are checked in
        // the order add, remove, dosage, method, to-be-administered, separator.
        int inflatedId = ViewIds.medication_btn_add;
        CustomTextView medicationBtnAdd = (CustomTextView) ViewFinder.findView(inflatedId, inflate);
        if (medicationBtnAdd != null) {
            inflatedId = ViewIds.medication_btn_remove;
            CustomTextView medicationBtnRemove = (CustomTextView) ViewFinder.findView(inflatedId, inflate);
            if (medicationBtnRemove != null) {
                inflatedId = ViewIds.medication_edt_dosage_administered;
                CustomEditText medicationEdtDosageAdministered = (CustomEditText) ViewFinder.findView(inflatedId,
                        inflate);
                if (medicationEdtDosageAdministered != null) {
                    inflatedId = ViewIds.medication_edt_method;
                    CustomEditText medicationEdtMethod = (CustomEditText) ViewFinder.findView(inflatedId, inflate);
                    if (medicationEdtMethod != null) {
                        inflatedId = ViewIds.medication_edt_tobe_administered;
                        CustomEditText medicationEdtTobeAdministered = (CustomEditText) ViewFinder.findView(inflatedId,
                                inflate);
                        if (medicationEdtTobeAdministered != null) {
                            inflatedId = ViewIds.medication_view_sep;
                            View medicationViewSep = ViewFinder.findView(inflatedId, inflate);
                            if (medicationViewSep != null) {
                                // The row binding is built only after all six views are found, and
                                // it is handed together with this activity to the remove button's
                                // ClickListener.
                                ItemChecklistBinding itemChecklistBinding = new ItemChecklistBinding(
                                        (LinearLayout) inflate, medicationBtnAdd, medicationBtnRemove,
                                        medicationEdtDosageAdministered, medicationEdtMethod,
                                        medicationEdtTobeAdministered, medicationViewSep);

                                // z can only make the remove button visible and never hides it, so
                                // with z false the button keeps the visibility set in the row
                                // layout.
                                if (z) {
                                    medicationBtnRemove.setVisibility(View.VISIBLE);
                                }
                                // The to-be-administered field gets its click listener in every
                                // mode, while the add and remove buttons depend on the role check
                                // below.
                                medicationEdtTobeAdministered.setOnClickListener(new MedicationClickListener(this, 5));
                                // Same public-mode extra and isParentUserType test as
                                // setupObservers: staff outside public mode get a hidden add
                                // button and no add or remove listeners.
                                boolean z2 = getIntent().getBooleanExtra("intent_program_from_public_mode", false);
                                if (!isParentUserType() && !z2) {
                                    medicationBtnAdd.setVisibility(View.GONE);
                                } else {
                                    medicationBtnAdd.setOnClickListener(new MedicationClickListener(this, 6));

                                    // The add and remove listeners are attached only in the parent
                                    // or public-mode branch, so staff rows get no remove handling
                                    // from this method.
                                    medicationBtnRemove.setOnClickListener(
                                            new ClickListener(28, this, itemChecklistBinding));
                                }

                                ((MedicationFormBinding) getBinding()).adminLayout
                                        .addView(itemChecklistBinding.getLinearRoot());
                                // Returning here skips the exception below, which is reached only
                                // when one of the lookups returned null.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Example: if the row layout lacked medication_edt_method, the add, remove and dosage
        // lookups succeed and inflatedId is left at ViewIds.medication_edt_method. The message
        // then ends with that id's full resource name from getResourceName.
        String resourceName = inflate.getResources().getResourceName(inflatedId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Opens ViewUtils.showDatePicker on the tapped view with today's date as the starting date and
     * the pattern yyyy-MM-dd; the view must be an EditText or the cast throws ClassCastException.
     */
    public final void showDatePicker(View view) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());
        // Calendar.set(year, month, date, hour, minute, second) resets hour, minute and second to
        // zero but keeps the current milliseconds; at 14:35:20.250 the date passed on is today at
        // 00:00:00.250.
        instance.set(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DATE),
                0, 0, 0);
        ViewUtils.showDatePicker(this,
                (EditText) view,
                instance.getTime(),
                null,
                true,
                false,
                false,
                null,
                "yyyy-MM-dd");
    }

    @Override
    public final void showLoading() {
        // Guarding on isAdded prevents a second show of the same dialog fragment when
        // several loads overlap.
        if (!dialogFragment.isAdded()) {
            // showNow commits the fragment transaction immediately, so isAdded is already true if
            // showLoading is called again straight after; the fragment tag is an empty string.
            dialogFragment.showNow(getSupportFragmentManager(), "");
        }
    }

    /**
     * Inflates the activity layout unattached and looks up each required view in sequence.
     * MedicationFormBinding is built only if every view is found, and the first missing one is
     * named in the exception at the end.
     */
    @Override
    public final MedicationFormBinding createBinding() {
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_medication_form, null, false);
        // As in addAdminRow, inflatedId tracks the view currently being looked up so the exception
        // below can name it.
        int inflatedId = ViewIds.fragment_banner_ads;
        FragmentContainerView fragmentBannerAds = (FragmentContainerView) ViewFinder.findView(inflatedId, inflate);
        if (fragmentBannerAds != null) {
            inflatedId = ViewIds.layout_bottom;
            LinearLayout layoutBottom = (LinearLayout) ViewFinder.findView(inflatedId, inflate);
            if (layoutBottom != null) {
                inflatedId = ViewIds.layout_toolbar;
                View layoutToolbar = ViewFinder.findView(inflatedId, inflate);
                if (layoutToolbar != null) {
                    ToolbarBinding.bind(layoutToolbar);
                    inflatedId = ViewIds.medication_cb_enrolment_form;
                    CustomCheckbox medicationCbEnrolmentForm = (CustomCheckbox) ViewFinder.findView(inflatedId, inflate);
                    if (medicationCbEnrolmentForm != null) {
                        inflatedId = ViewIds.medication_cb_face_to_face;
                        CustomCheckbox medicationCbFaceToFace = (CustomCheckbox) ViewFinder.findView(inflatedId,
                                inflate);
                        if (medicationCbFaceToFace != null) {
                            inflatedId = ViewIds.medication_cb_recurring;
                            CustomCheckbox medicationCbRecurring = (CustomCheckbox) ViewFinder.findView(inflatedId,
                                    inflate);
                            if (medicationCbRecurring != null) {
                                inflatedId = ViewIds.medication_cb_verbal;
                                CustomCheckbox medicationCbVerbal = (CustomCheckbox) ViewFinder.findView(inflatedId,
                                        inflate);
                                if (medicationCbVerbal != null) {
                                    inflatedId = ViewIds.medication_cb_written;
                                    CustomCheckbox medicationCbWritten = (CustomCheckbox) ViewFinder.findView(inflatedId,
                                            inflate);
                                    if (medicationCbWritten != null) {
                                        inflatedId = ViewIds.medication_cbx_original_packaging;
                                        CustomCheckbox medicationCbxOriginalPackaging = (CustomCheckbox) ViewFinder.findView(
                                                inflatedId,
                                                inflate);
                                        if (medicationCbxOriginalPackaging != null) {
                                            inflatedId = ViewIds.medication_edt_comments;
                                            CustomEditText commentsEdit = (CustomEditText) ViewFinder.findView(inflatedId,
                                                    inflate);
                                            if (commentsEdit != null) {
                                                inflatedId = ViewIds.medication_edt_date_time_contacted;
                                                CustomEditText medicationEdtDateTimeContacted = (CustomEditText) ViewFinder.findView(
                                                        inflatedId,
                                                        inflate);
                                                if (medicationEdtDateTimeContacted != null) {
                                                    inflatedId = ViewIds.medication_edt_expiry;
                                                    CustomEditText medicationEdtExpiry = (CustomEditText) ViewFinder.findView(
                                                            inflatedId,
                                                            inflate);
                                                    if (medicationEdtExpiry != null) {
                                                        inflatedId = ViewIds.medication_edt_last_administered;
                                                        CustomEditText medicationEdtLastAdministered = (CustomEditText) ViewFinder.findView(
                                                                inflatedId,
                                                                inflate);
                                                        if (medicationEdtLastAdministered != null) {
                                                            inflatedId = ViewIds.medication_edt_name;
                                                            CustomEditText medicationEdtName = (CustomEditText) ViewFinder.findView(
                                                                    inflatedId,
                                                                    inflate);
                                                            if (medicationEdtName != null) {
                                                                inflatedId = ViewIds.medication_edt_reason;
                                                                CustomEditText medicationEdtReason = (CustomEditText) ViewFinder.findView(
                                                                        inflatedId,
                                                                        inflate);
                                                                if (medicationEdtReason != null) {
                                                                    inflatedId = ViewIds.medication_edt_recurring;
                                                                    CustomEditText medicationEdtRecurring = (CustomEditText) ViewFinder.findView(
                                                                            inflatedId,
                                                                            inflate);
                                                                    if (medicationEdtRecurring != null) {
                                                                        inflatedId = ViewIds.medication_form_sv;
                                                                        NestedScrollView medicationFormSv = (NestedScrollView) ViewFinder.findView(
                                                                                inflatedId,
                                                                                inflate);
                                                                        if (medicationFormSv != null) {
                                                                            inflatedId = ViewIds.medication_imv_picture;
                                                                            ImageView medicationImvPicture = (ImageView) ViewFinder.findView(
                                                                                    inflatedId,
                                                                                    inflate);
                                                                            if (medicationImvPicture != null) {
                                                                                inflatedId = ViewIds.medication_ll_admin;
                                                                                LinearLayout medicationLlAdmin = (LinearLayout) ViewFinder.findView(
                                                                                        inflatedId,
                                                                                        inflate);
                                                                                if (medicationLlAdmin != null) {
                                                                                    inflatedId = ViewIds.medication_ll_authorization;
                                                                                    LinearLayout medicationLlAuthorization = (LinearLayout) ViewFinder.findView(
                                                                                            inflatedId,
                                                                                            inflate);
                                                                                    if (medicationLlAuthorization != null) {
                                                                                        inflatedId = ViewIds.medication_ll_children;
                                                                                        LinearLayout medicationLlChildren = (LinearLayout) ViewFinder.findView(
                                                                                                inflatedId,
                                                                                                inflate);
                                                                                        if (medicationLlChildren != null) {
                                                                                            inflatedId = ViewIds.medication_ll_signature;
                                                                                            LinearLayout medicationLlSignature = (LinearLayout) ViewFinder.findView(
                                                                                                    inflatedId,
                                                                                                    inflate);
                                                                                            if (medicationLlSignature != null) {
                                                                                                inflatedId = ViewIds.medication_rl_media;
                                                                                                RelativeLayout medicationRlMedia = (RelativeLayout) ViewFinder.findView(
                                                                                                        inflatedId,
                                                                                                        inflate);
                                                                                                if (medicationRlMedia != null) {
                                                                                                    inflatedId = ViewIds.medication_spn_children;
                                                                                                    Spinner medicationSpnChildren = (Spinner) ViewFinder.findView(
                                                                                                            inflatedId,
                                                                                                            inflate);
                                                                                                    if (medicationSpnChildren != null) {
                                                                                                        inflatedId = ViewIds.medication_spn_parent;
                                                                                                        Spinner medicationSpnParent = (Spinner) ViewFinder.findView(
                                                                                                                inflatedId,
                                                                                                                inflate);
                                                                                                        if (medicationSpnParent != null) {
                                                                                                            inflatedId = ViewIds.medication_sv_parent;
                                                                                                            SignatureView medicationSvParent = (SignatureView) ViewFinder.findView(
                                                                                                                    inflatedId,
                                                                                                                    inflate);
                                                                                                            if (medicationSvParent != null) {
                                                                                                                inflatedId = ViewIds.medication_tv_media;
                                                                                                                CustomClickTextView medicationTvMedia = (CustomClickTextView) ViewFinder.findView(
                                                                                                                        inflatedId,
                                                                                                                        inflate);
                                                                                                                if (medicationTvMedia != null) {
                                                                                                                    // Arguments are positional. The inflated root must
                                                                                                                    // be a RelativeLayout for the cast to succeed, and
                                                                                                                    // the view order must match MedicationFormBinding's
                                                                                                                    // parameters. Several views share a type here,
                                                                                                                    // namely six checkboxes, seven edit texts, three
                                                                                                                    // linear layouts and two spinners, so a swapped pair
                                                                                                                    // would still compile.
                                                                                                                    return new MedicationFormBinding(
                                                                                                                            (RelativeLayout) inflate,
                                                                                                                            medicationCbEnrolmentForm,
                                                                                                                            medicationCbFaceToFace,
                                                                                                                            medicationCbRecurring,
                                                                                                                            medicationCbVerbal,
                                                                                                                            medicationCbWritten,
                                                                                                                            medicationCbxOriginalPackaging,
                                                                                                                            commentsEdit,
                                                                                                                            medicationEdtDateTimeContacted,
                                                                                                                            medicationEdtExpiry,
                                                                                                                            medicationEdtLastAdministered,
                                                                                                                            medicationEdtName,
                                                                                                                            medicationEdtReason,
                                                                                                                            medicationEdtRecurring,
                                                                                                                            medicationFormSv,
                                                                                                                            medicationLlAdmin,
                                                                                                                            medicationLlAuthorization,
                                                                                                                            medicationLlSignature,
                                                                                                                            medicationRlMedia,
                                                                                                                            medicationSpnChildren,
                                                                                                                            medicationSpnParent,
                                                                                                                            medicationSvParent,
                                                                                                                            medicationTvMedia);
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
        // Reached when any lookup above returned null; getResourceName turns the tracked id into
        // its full resource name for the message.
        String resourceName = inflate.getResources().getResourceName(inflatedId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void hideLoading() {
        try {
            // dismissInternal(false, false) dismisses the shared dialog, and any exception it
            // throws is caught and dropped, so hideLoading never passes a failure to its caller.
            dialogFragment.dismissInternal(false, false);
        } catch (Exception unused) {
        }
    }

    /**
     * Checks the form from top to bottom and stops at the first failed check. When every check
     * passes and userList is non-empty, it builds a MedicationSubmitRequest and starts the submit
     * call.
     */
    @Override
    public final void showDefaultScreen() {
        // Public mode is read from the intent here and read again before the request is built.
        boolean isPublicMode = getIntent().getBooleanExtra("intent_program_from_public_mode", false);
        // The authorization checks run only in the staff case, which is decided here with
        // ViewUtils.isParentUser instead of the private isParentUserType used elsewhere in this
        // method.
        if (!isPublicMode && !ViewUtils.isParentUser()) {
            // At least one of the four authorization types must be ticked; with none ticked, the
            // please-select message is shown and nothing further is checked.
            if (!((MedicationFormBinding) getBinding()).verbalCheckbox.isChecked() &&
                    !((MedicationFormBinding) getBinding()).faceToFaceCheckbox.isChecked() &&
                    !((MedicationFormBinding) getBinding()).writtenCheckbox.isChecked() &&
                    !((MedicationFormBinding) getBinding()).enrolmentFormCheckbox.isChecked()) {
                String string = getString(StringResources.please_select_type_of_authorization_received);
                showMessage(string);
                return;
            }
            CustomEditText medicationEdtDateTimeContacted = ((MedicationFormBinding) getBinding()).dateTimeContactedEdit;
            // The date-time-contacted field is required along with the authorization type, and a
            // false result from validateNotEmpty ends the method.
            if (!ViewUtils.validateNotEmpty(medicationEdtDateTimeContacted)) {
                return;
            }
        }
        // Name and reason are required for every user; when either check fails, the nested ifs
        // fall through to the end without submitting.
        CustomEditText medicationEdtName = ((MedicationFormBinding) getBinding()).nameEdit;
        if (ViewUtils.validateNotEmpty(medicationEdtName)) {
            CustomEditText medicationEdtReason = ((MedicationFormBinding) getBinding()).reasonEdit;
            if (ViewUtils.validateNotEmpty(medicationEdtReason)) {
                // The last-administered and expiry fields are required only when
                // ViewUtils.isParentUser reports a parent.
                if (ViewUtils.isParentUser()) {
                    CustomEditText medicationEdtLastAdministered = ((MedicationFormBinding) getBinding()).lastAdministeredEdit;
                    if (!ViewUtils.validateNotEmpty(medicationEdtLastAdministered))
                        return;
                    CustomEditText medicationEdtExpiry = ((MedicationFormBinding) getBinding()).expiryEdit;
                    if (!ViewUtils.validateNotEmpty(medicationEdtExpiry))
                        return;
                }
                // Every administration row must have its dosage, method and to-be-administered
                // fields filled, checked row by row in that order. Each field is found by id
                // inside its own row and cast to EditText, so every child of adminLayout must come
                // from the row layout that addAdminRow inflates.
                int childCount = ((MedicationFormBinding) getBinding()).adminLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = ((MedicationFormBinding) getBinding()).adminLayout.getChildAt(i);
                    View findViewById = childAt.findViewById(ViewIds.medication_edt_dosage_administered);
                    if (!ViewUtils.validateNotEmpty((EditText) findViewById)) {
                        return;
                    }
                    View findViewById2 = childAt.findViewById(ViewIds.medication_edt_method);
                    if (!ViewUtils.validateNotEmpty((EditText) findViewById2)) {
                        return;
                    }
                    View findViewById3 = childAt.findViewById(ViewIds.medication_edt_tobe_administered);
                    if (!ViewUtils.validateNotEmpty((EditText) findViewById3)) {
                        return;
                    }
                }
                // A drawn signature is required in public mode or for a parent user type, which
                // are the same cases in which setupObservers leaves the signature block visible.
                if (isPublicMode || isParentUserType()) {
                    if (((MedicationFormBinding) getBinding()).parentSignatureView.isEmpty()) {
                        showErrorCode(StringResources.must_sign_signature);
                        return;
                    }
                }
                // With no child list, the method returns without any message; an empty list
                // likewise skips the whole submit block below.
                if (userList == null) {
                    return;
                }

                if (!((Collection<?>) userList).isEmpty()) {
                    // Header fields are read through String.valueOf, so a null getText() would
                    // become the text "null", whereas the staff-only contact time and comments
                    // below keep null as null.
                    String valueOf = String.valueOf(((MedicationFormBinding) getBinding()).nameEdit.getText());
                    String valueOf2 = String.valueOf(((MedicationFormBinding) getBinding()).expiryEdit.getText());
                    String valueOf3 = String.valueOf(((MedicationFormBinding) getBinding()).recurringEdit.getText());
                    String valueOf4 = String.valueOf(((MedicationFormBinding) getBinding()).lastAdministeredEdit.getText());
                    String valueOf5 = String.valueOf(((MedicationFormBinding) getBinding()).reasonEdit.getText());
                    // Collects one AdministeredModel per administration row, in on-screen order.
                    ArrayList arrayList = new ArrayList();
                    int childCount1 = ((MedicationFormBinding) getBinding()).adminLayout.getChildCount();
                    for (int i = 0; i < childCount1; i++) {
                        View childAt = ((MedicationFormBinding) getBinding()).adminLayout.getChildAt(i);
                        String valueOf6 = String.valueOf(((CustomEditText) childAt.findViewById(ViewIds.medication_edt_dosage_administered)).getText());
                        String valueOf7 = String.valueOf(((CustomEditText) childAt.findViewById(ViewIds.medication_edt_tobe_administered)).getText());
                        String valueOf8 = String.valueOf(((CustomEditText) childAt.findViewById(ViewIds.medication_edt_method)).getText());
                        // copy$default takes method, to-be-administered and dosage in that order,
                        // which is the reverse of the order in which valueOf6 to valueOf8 are
                        // read; the two nulls and 248 are passed through as given.
                        arrayList.add(AdministeredModel.copy$default(new AdministeredModel(), valueOf8, valueOf7, valueOf6,
                                null, null, 248));
                    }
                    boolean isPublicMode1 = getIntent()
                            .getBooleanExtra("intent_program_from_public_mode", false);
                    ArrayList arrayList2;
                    String str;
                    String str2;
                    String str3;
                    // Staff-only values are the authorization labels, the parent name, the contact
                    // time and the comments; in public mode or for a parent user type all four are
                    // sent as null. Labels are added in the fixed order verbal, face to face,
                    // written, enrolment form, so ticking verbal and written gives a two-item list
                    // of those localized strings.
                    if (!isPublicMode1 && !isParentUserType()) {
                        arrayList2 = new ArrayList();
                        if (((MedicationFormBinding) getBinding()).verbalCheckbox.isChecked()) {
                            String string2 = getString(StringResources.verbal);
                            arrayList2.add(string2);
                        }
                        if (((MedicationFormBinding) getBinding()).faceToFaceCheckbox.isChecked()) {
                            String string3 = getString(StringResources.face_to_face);
                            arrayList2.add(string3);
                        }
                        if (((MedicationFormBinding) getBinding()).writtenCheckbox.isChecked()) {
                            String string4 = getString(StringResources.written);
                            arrayList2.add(string4);
                        }
                        if (((MedicationFormBinding) getBinding()).enrolmentFormCheckbox.isChecked()) {
                            String string5 = getString(StringResources.enrolment_form);
                            arrayList2.add(string5);
                        }

                        // If the parent spinner has no ArrayAdapter the parent name is sent as an
                        // empty string, but if it has one with a null item at the selected
                        // position it is sent as null.
                        SpinnerAdapter adapter = ((MedicationFormBinding) getBinding()).parentSpinner.getAdapter();
                        if (adapter != null && adapter instanceof ArrayAdapter) {
                            UserModel user = (UserModel) ((ArrayAdapter<?>) adapter).getItem(((MedicationFormBinding) getBinding()).parentSpinner.getSelectedItemPosition());
                            str3 = user != null ? user.name : null;
                        } else {
                            str3 = "";
                        }
                        // Contact time and comments stay null when getText() returns null, instead
                        // of becoming text.
                        Editable text = ((MedicationFormBinding) getBinding()).dateTimeContactedEdit.getText();
                        str = text != null ? text.toString() : null;
                        Editable text2 = ((MedicationFormBinding) getBinding()).commentsEdit.getText();
                        str2 = text2 != null ? text2.toString() : null;
                    } else {
                        arrayList2 = null;
                        str3 = null;
                        str = null;
                        str2 = null;
                    }
                    // The child is taken from userList at the children spinner's selected
                    // position, which relies on setupObservers having built the adapter from
                    // userList.
                    UserModel userModel = userList.get(
                            ((MedicationFormBinding) getBinding()).childrenSpinner.getSelectedItemPosition());
                    // The signature bitmap is sent only in the same cases that required a
                    // signature above; staff submissions carry null.
                    Bitmap signatureBitmap = (isPublicMode1 || isParentUserType())
                            ? ((MedicationFormBinding) getBinding()).parentSignatureView.getSignaturePad().getSignatureBitmap()
                            : null;
                    // The same cached view model supplies the repository for the request and also
                    // receives the collector below.
                    MedicationFormViewModel medicationFormViewModel = (MedicationFormViewModel) viewModel.getValue();

                    ArrayList arrayList3 = medicationList;
                    // The recurring flag comes from whether recurringEdit is visible on screen,
                    // not from the recurring checkbox's checked state.
                    boolean isRecurring = ((MedicationFormBinding) getBinding()).recurringEdit.getVisibility() == View.VISIBLE;
                    // Original packaging counts only when its checkbox is both visible, which
                    // happens for user type "staff", and ticked; for any other user type the flag
                    // is false.
                    boolean z = ((MedicationFormBinding) getBinding()).originalPackagingCheckbox
                            .getVisibility() == View.VISIBLE
                            && ((MedicationFormBinding) getBinding()).originalPackagingCheckbox.isChecked();
                    // The user name comes from the ThemeDefaults.DEFAULT_STYLE session instance,
                    // while the other session values come from UserSession's static getters.
                    UserSession session = ThemeDefaults.DEFAULT_STYLE;
                    String staffId = UserSession.getStaffId();
                    String userId = UserSession.getUserId();
                    String token = UserSession.getToken();
                    String userName = session.getUserName();

                    String centreId = UserSession.getCentreId();
                    String centreAlias = UserSession.getCentreAlias();
                    String userType = UserSession.getUserType();
                    boolean isParent = isParentUserType();
                    RequestFactory repository = medicationFormViewModel.repository;
                    // Arguments are positional and many are Strings, so order matters. After the
                    // four booleans come valueOf (name), valueOf4 (last administered), valueOf3
                    // (recurring text), valueOf2 (expiry) and valueOf5 (reason), then a trailing
                    // null, and a swapped pair would still compile.
                    MedicationSubmitRequest medicationSubmitRequest = new MedicationSubmitRequest(
                            signatureBitmap,
                            repository,
                            centreAlias,
                            arrayList3,
                            userModel,
                            centreId,
                            staffId,
                            token,
                            UserSession.getCentreName(),
                            userName,
                            userType,
                            arrayList2,
                            str3,
                            str,
                            str2,
                            arrayList,
                            isRecurring,
                            isPublicMode1,
                            z,
                            isParent,
                            valueOf,
                            valueOf4,
                            valueOf3,
                            valueOf2,
                            valueOf5,
                            null);
                    // Wraps the request in an ApiCallFlow paired with DispatcherHolder.IO through
                    // j3_2.q. The result, with a MedicationFormItemCollector for the view model
                    // and e_2.G of the view model, then goes through the same j3_2.w and j3_2.u
                    // chain that onItemSelected uses.
                    j3_2.u(
                            j3_2.w(
                                    j3_2.q(new ApiCallFlow(medicationSubmitRequest), DispatcherHolder.IO),
                                    new MedicationFormItemCollector(medicationFormViewModel, null)),
                            e_2.G(medicationFormViewModel));
                }
            }
        }
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // Loads the child list from the intent; a non-empty list leads to
        // ActivityUtils.launch(this), and a null or empty list ends the activity with finish().
        Intent intent = getIntent();
        ArrayList list;
        // The Class-typed getter is used only when SDK_INT is at least 33 and
        // VersionUtils.isAtLeastCodename accepts the current codename against "UpsideDownCake";
        // otherwise the untyped getParcelableArrayListExtra is used.
        if (Build.VERSION.SDK_INT >= 33 && VersionUtils.isAtLeastCodename("UpsideDownCake", Build.VERSION.CODENAME)) {
            list = ParcelUtils.getParcelableArrayList(intent, "intent_injury_child", UserModel.class);
        } else {
            list = intent.getParcelableArrayListExtra("intent_injury_child");
        }
        // userList is assigned before the emptiness check, so it holds null or an empty list when
        // the activity finishes.
        userList = list;
        if (list != null && !list.isEmpty()) {
            ActivityUtils.launch(this);
            return;
        }
        // finish() only asks the activity to close, and this method returns normally after the
        // call.
        finish();
    }

    // True when the stored user type is empty or "parent".
    private static boolean isParentUserType() {
        // A missing preferences object and a missing key both end up as an empty string, which
        // counts as a parent. The comparison ignores case, so "PARENT" also returns true, while
        // "staff" returns false.
        SharedPreferences prefs = ViewUtils.prefs;
        String userType;
        if (prefs != null) {
            userType = prefs.getString("pref_user_type", "");
        } else {
            userType = null;
        }
        if (userType == null) {
            userType = "";
        }
        return userType.length() == 0 || userType.equalsIgnoreCase("parent");
    }
}
