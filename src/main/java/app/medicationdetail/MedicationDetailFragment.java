/*
 * Displays one medication passed in the fragment arguments, with its authorisation, header, dose,
 * signature and media sections, and collects either a parent signature or a staff administration
 * entry for submission. createBinding inflates the layout, resolves every required view into a
 * MedicationDetailBinding and binds the header views from the same root. initData then reads the
 * medication from the arguments into a field that initUi, onMediaClick and submit all read, so
 * initData has to run before any of them. initUi sets the visibility and text of each section from
 * that medication and the user type. initListeners observes the view model's events. submit
 * validates the form for the current user type and passes the medication id, an AdministeredModel
 * and the signature bitmaps to the view model.
 */
package app.medicationdetail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import au.com.dortelio.domain.model.AdministeredModel;
import au.com.dortelio.domain.model.MedicationModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.medicationdetail.MedicationDetailViewModel;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

import app.adapter.ResultCallback;
import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;
import app.delegate.LazyFactory;
import lazy.LazyHolder;
import app.mediaview.gesture.MediaItemClickListener;
import reflect.ReflectionFactory;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;
import session.UserSession;
import text.StringUtils;
import app.ui.binding.ItemChecklistBinding;
import app.ui.binding.MedicationAdminDetailsBinding;
import databinding.MedicationDetailBinding;
import app.ui.binding.ToolbarBinding;
import app.ui.util.ViewUtils;
import views.ViewFinder;
import delegates.ViewModelDelegates;

import java.util.Date;

/**
 * Shows the details of a medication together with either the parent signature pad or the
 * staff administration form.
 */
public final class MedicationDetailFragment
    extends BaseHiltFragment<MedicationDetailBinding>
    implements MediaItemClickListener, l_2.Owner {

    /**
     * Assigned zero in the static initializer below, not at the declaration.
     */
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
    }

    // Dose entered by staff, kept for the submission.
    public AdministeredModel administered;
    /**
     * Set only by initData from the "BUNDLE_MEDICATION" argument; initUi, onMediaClick and submit
     * dereference it directly.
     */
    public MedicationModel medication;
    /**
     * Holds header views bound in createBinding from the fragment's root view and set back to null
     * in onDestroyView, which is why initUi reads it into a local and null-checks that local
     * before each use.
     */
    public ItemChecklistBinding headerViews;
    /**
     * getValue() returns an Object that callers cast to MedicationDetailViewModel at each use in
     * initListeners and submit.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * The one ownerLazy instance goes to the store-owner provider, the creation factory and the
     * factory provider, so all three resolve against the same owner when the view model is first
     * requested.
     */
    public MedicationDetailFragment() {
        // The view model is created lazily against the owner supplied by the lazy holder, so it is
        // not built until first accessed in initListeners or submit.
        LazyHolder ownerLazy = LazyFactory.create(new e1_2(17, this), 13);
        viewModel$delegate = ViewModelDelegates.createViewModelLazy(this,
                ReflectionFactory.getKotlinClass(MedicationDetailViewModel.class),
                new ViewModelStoreOwnerProvider(ownerLazy, 12),
                new ViewModelCreationFactory(ownerLazy, 12),
                new ViewModelFactoryProvider(this, ownerLazy, 12));
    }

    /**
     * Reads the medication from the arguments; requireArguments throws if the fragment was created
     * without an arguments bundle.
     */
    @Override
    public final void initData() {

        // Without a MedicationModel under "BUNDLE_MEDICATION" the field stays unset, and
        // initUi and submit read it without a null check.
        Parcelable parcelable = requireArguments().getParcelable("BUNDLE_MEDICATION");
        // The instanceof test also turns a Parcelable of another type under the same key into
        // null, so that case ends exactly like a missing value.
        MedicationModel medicationData = parcelable instanceof MedicationModel
            ? (MedicationModel) parcelable
            : null;
        // Returning here leaves medication with whatever value it already had rather than
        // overwriting it with null.
        if (medicationData == null) {
            return;
        }

        medication = medicationData;
    }

    /**
     * Fills the static parts of the screen from medication in a fixed order: the packaging
     * checkbox, authorisation, header, expiry, comments, media, the parent signature area, the
     * planned doses, the recorded administrations and finally the input area. It needs initData to
     * have set medication and createBinding to have set binding and headerViews.
     */
    @Override
    public final void initUi() {

        // Only staff see the original packaging checkbox; its checked state comes from the medication.
        if ("staff".equals(UserSession.getUserType())) {
            binding.cbxOriginalPackaging.setVisibility(View.VISIBLE);
            // Boolean.TRUE.equals is false for both a false and a null isAdminCheck, so only an
            // explicit true value leaves the checkbox ticked.
            binding.cbxOriginalPackaging.setChecked(Boolean.TRUE.equals(medication.isAdminCheck));
        } else {
            binding.cbxOriginalPackaging.setVisibility(View.GONE);
        }

        // Authorisation section is shown only if there is any authorisation type,
        // contact date or parent name; otherwise it is hidden entirely.
        if (!medication.authorisationReceived.isEmpty()
            || medication.contactedDate != null
            || !medication.parentName.isEmpty()) {

            // authorisationComments is not part of the test above, so a medication with only
            // comments keeps this whole section hidden and never shows them; each field shown
            // below has its own title and value pair toggled together.
            binding.llAuthorisation.setVisibility(View.VISIBLE);

            if (medication.authorisationReceived.isEmpty()) {
                binding.tvAuthorisationTypeTitle.setVisibility(View.GONE);
                binding.tvAuthorisationTypeValue.setVisibility(View.GONE);
            } else {
                binding.tvAuthorisationTypeTitle.setVisibility(View.VISIBLE);
                binding.tvAuthorisationTypeValue.setVisibility(View.VISIBLE);

                // Joins the received authorisation types with ", "; for example the list
                // ["Verbal", "Written"] becomes "Verbal", then "Verbal, Written".
                String result = "";

                for (String authorisationType : medication.authorisationReceived) {

                    // The separator depends on whether anything has been appended yet, so an empty
                    // first entry adds nothing and the next entry gets no leading comma: ["",
                    // "Email"] gives "Email".
                    String symbol = result.length() == 0 ? "" : ", ";

                    result += symbol + authorisationType;
                }

                binding.tvAuthorisationTypeValue.setText(result);
            }

            if (medication.contactedDate == null) {
                binding.tvContactDateTimeTitle.setVisibility(View.GONE);
                binding.tvContactDateTimeValue.setVisibility(View.GONE);
            } else {
                binding.tvContactDateTimeTitle.setVisibility(View.VISIBLE);
                binding.tvContactDateTimeValue.setVisibility(View.VISIBLE);

                // Uses the same "yyyy/MM/dd HH:mm a" pattern that the parent signature time
                // further down is formatted with.
                String date = medication.contactedDate != null
                    ? ViewFinder.formatDate(medication.contactedDate, "yyyy/MM/dd HH:mm a")
                    : null;
                binding.tvContactDateTimeValue.setText(date);
            }

            // An empty parentName hides the contacted row here, while the parent signature line
            // further down falls back to the parent field in the same case.
            if (medication.parentName.length() == 0) {
                binding.tvParentCarerContactedTitle.setVisibility(View.GONE);
                binding.tvParentCarerContactedValue.setVisibility(View.GONE);
            } else {
                binding.tvParentCarerContactedTitle.setVisibility(View.VISIBLE);
                binding.tvParentCarerContactedValue.setVisibility(View.VISIBLE);
                binding.tvParentCarerContactedValue.setText(medication.parentName);
            }

            // The comments fields are only reached when one of the three conditions above opened
            // the section.
            if (medication.authorisationComments.length() == 0) {
                binding.tvCommentsTitle.setVisibility(View.GONE);
                binding.tvCommentsValue.setVisibility(View.GONE);
            } else {
                binding.tvCommentsTitle.setVisibility(View.VISIBLE);
                binding.tvCommentsValue.setVisibility(View.VISIBLE);
                binding.tvCommentsValue.setText(medication.authorisationComments);
            }
        } else {
            binding.llAuthorisation.setVisibility(View.GONE);
        }

        // containerView serves as the label of the header and typeView as its value, which
        // receives the medication name.
        final ItemChecklistBinding header = headerViews;
        if (header != null) {
            TextView nameView = (CustomTextView) header.containerView;
            if (nameView != null) {
                nameView.setText(StringResources.name_of_medication);
            }
        }
        binding.svStaff.setHint(StringResources.staff_signature);
        binding.svWitness.setHint(StringResources.witness_signature);

        final ItemChecklistBinding headerBinding1 = headerViews;
        TextView valueView = headerBinding1 != null ? (CustomTextView) headerBinding1.typeView : null;
        if (valueView != null) {
            valueView.setText(medication.medicationName);
        }

        // The empty case hides both the label and the value; the non-empty case only sets their
        // text and leaves their visibility as inflated.
        if (medication.lastAdministered.length() == 0) {

            // Hide last administered
            ItemChecklistBinding headerBinding3 = headerViews;
            TextView iconView = headerBinding3 != null ? (CustomTextView) headerBinding3.iconView : null;
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }

            ItemChecklistBinding headerBinding4 = headerViews;
            TextView secondaryView = headerBinding4 != null ? (CustomTextView) headerBinding4.secondaryView : null;
            if (secondaryView != null) {
                secondaryView.setVisibility(View.GONE);
            }
        } else {

            // Show last administered
            ItemChecklistBinding headerBinding3 = headerViews;
            TextView iconView = headerBinding3 != null ? (CustomTextView) headerBinding3.iconView : null;
            if (iconView != null) {
                iconView.setText(StringResources.last_administered);
            }

            ItemChecklistBinding headerBinding4 = headerViews;
            TextView secondaryView = headerBinding4 != null ? (CustomTextView) headerBinding4.secondaryView : null;
            if (secondaryView != null) {
                secondaryView.setText(medication.lastAdministered);
            }
        }

        // There is no else branch, so with an empty expiryDate the title and time views keep the
        // visibility they were inflated with.
        if (medication.expiryDate.length() > 0) {

            // Show expiry date
            ItemChecklistBinding headerBinding3 = headerViews;
            View titleView = headerBinding3 != null ? headerBinding3.titleView : null;
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
            }

            ItemChecklistBinding headerBinding4 = headerViews;
            TextView timeView = headerBinding4 != null ? (CustomTextView) headerBinding4.timeView : null;
            if (timeView != null) {
                timeView.setVisibility(View.VISIBLE);
            }

            // Reads timeView again, the same view made visible just above, and writes the expiry
            // date into it.
            ItemChecklistBinding headerBinding5 = headerViews;
            TextView expiredView = headerBinding5 != null ? (CustomTextView) headerBinding5.timeView : null;
            if (expiredView != null) {
                expiredView.setText(medication.expiryDate);
            }
        }

        // As with the expiry, an empty comments string leaves llComments in its inflated state.
        if (medication.comments.length() > 0) {

            // Show comments
            binding.llComments.setVisibility(View.VISIBLE);
            binding.tvComments.setText(medication.comments);
        }

        // This fragment is passed as the media view's click listener, so taps on an item reach
        // onMediaClick with that item's position.
        if (medication.mediaUrl.length() > 0) {

            // Show media
            binding.media.setMedia(requireBaseActivity(), medication.mediaUrl, this);
            binding.llMedia.setVisibility(View.VISIBLE);
        }

        // Show parent signature pad if parent user is yet to provide it
        ViewUtils viewUtils = ViewUtils.alternateInstance;
        // Three outcomes: a parent user with no stored signature gets the empty signature pad; any
        // user viewing a medication with no signature gets the whole completing area hidden;
        // otherwise the stored signature image and the signer line are shown.
        if (ViewUtils.isParentUser() && medication.parentSignature.length() == 0) {

            binding.svParent.setHint(StringResources.parent_guardian_signature);
            binding.svParent.setVisibility(View.VISIBLE);
        } else {

            if (medication.parentSignature.length() == 0) {
                binding.llCompleting.setVisibility(View.GONE);
            } else {

                // Show parent signature
                binding.imvMibeNo.setVisibility(View.VISIBLE);
                binding.tvParentName.setVisibility(View.VISIBLE);

                // The displayed signer falls back to the parent field when parentName is empty, and
                // the time falls back from the acknowledgement date to the date added.
                String parentName = medication.parentName.length() == 0
                    ? medication.parent
                    : medication.parentName;
                // If both acknowledgementDate and dateAdded are null, timeMillis becomes 0 and the
                // line shows the start of the epoch in the device's local time.
                Date date = medication.acknowledgementDate != null
                    ? medication.acknowledgementDate
                    : medication.dateAdded;
                long timeMillis = date != null ? date.getTime() : 0L;

                String time = DateFormat.format("yyyy/MM/dd HH:mm a", timeMillis).toString();

                // Produces the signer name, one space, then the formatted time, with the two
                // values passed in an Object array whose length is given as 2.
                binding.tvParentName.setText(
                    StringUtils.format(new Object[] {parentName, time}, 2, "%s %s", "format(format, *args)"));

                // The signature is loaded from the stored parentSignature value into the same
                // ImageView that was made visible above.
                viewUtils.loadImageWithSize(requireBaseActivity(), binding.imvMibeNo, medication.parentSignature, 0, 0);
            }
        }

        // Doses to be administered.
        if (!medication.tobeAdministered.isEmpty()) {

            // One MedicationAdminDetailsBinding row is inflated per planned dose and appended to
            // llAdministered; nothing removes earlier children first, so each run of initUi adds a
            // full set of rows.
            LayoutInflater inflater = LayoutInflater.from(requireBaseActivity());
            int idx = 0;
            int size = medication.tobeAdministered.size();

            while (idx < size) {

                AdministeredModel staffAdministered = medication.tobeAdministered.get(idx);

                MedicationAdminDetailsBinding adminBinding = MedicationAdminDetailsBinding.inflate(inflater);

                // Only the last row drops its separator; with three doses, idx 0 and 1 keep theirs
                // and idx 2 hides it.
                if (idx == medication.tobeAdministered.size() - 1) {
                    adminBinding.separator.setVisibility(View.GONE);
                }

                // An empty time hides the scheduled-time label and value together, so the row
                // shows just dosage and method.
                if (staffAdministered.time.length() == 0) {
                    adminBinding.tobeLabel.setVisibility(View.GONE);
                    adminBinding.tobeValue.setVisibility(View.GONE);
                } else {
                    adminBinding.tobeValue.setText(staffAdministered.time);
                }

                adminBinding.dosageValue.setText(staffAdministered.dosage);
                adminBinding.methodValue.setText(staffAdministered.method);

                binding.llAdministered.addView(adminBinding.root);

                ++idx;
            }

            binding.llAdministered.setVisibility(View.VISIBLE);
        }

        // Recorded administrations with staff and witness signatures.
        boolean hasCompletedEntries = !medication.medicationAdministered.isEmpty();
        if (hasCompletedEntries) {

            LayoutInflater inflater = LayoutInflater.from(requireBaseActivity());
            int idx = 0;
            int size = medication.medicationAdministered.size();

            while (idx < size) {

                // Each entry supplies dateTime, dosage, method, staffName, witness and the two
                // signature values used by this row.
                AdministeredModel administerData = medication.medicationAdministered.get(idx);

                MedicationAdminDetailsBinding adminBinding = MedicationAdminDetailsBinding.inflate(inflater);

                adminBinding.staffLabel.setText(StringResources.staff_name);
                adminBinding.witnessLabel.setText(StringResources.witness_name);

                adminBinding.staffNameText.setVisibility(View.VISIBLE);
                adminBinding.witnessNameText.setVisibility(View.VISIBLE);
                adminBinding.staffSignImage.setVisibility(View.VISIBLE);
                adminBinding.witnessSignImage.setVisibility(View.VISIBLE);
                adminBinding.staffLabel.setVisibility(View.VISIBLE);
                adminBinding.witnessLabel.setVisibility(View.VISIBLE);

                // As in the planned-dose loop, only the final entry hides its separator.
                if (idx == medication.medicationAdministered.size() - 1) {
                    adminBinding.separator.setVisibility(View.GONE);
                }

                adminBinding.tobeLabel.setText(StringResources.date_time);
                adminBinding.dosageLabel.setText(StringResources.dosage_administered);
                adminBinding.tobeValue.setText(administerData.dateTime);

                adminBinding.dosageValue.setText(administerData.dosage);
                adminBinding.methodValue.setText(administerData.method);
                adminBinding.staffNameText.setText(administerData.staffName);
                adminBinding.witnessNameText.setText(administerData.witness);

                // Show staff signature
                BaseActivity baseActivity = requireBaseActivity();
                viewUtils.loadImageWithSize(baseActivity, adminBinding.staffSignImage, administerData.staffSignature, 0, 0);

                // Show witness signature
                baseActivity = requireBaseActivity();
                viewUtils.loadImageWithSize(baseActivity, adminBinding.witnessSignImage, administerData.witnessSignature, 0, 0);

                // Rows are appended to llStaffAdmin in list order, so the first recorded entry
                // appears at the top.
                binding.llStaffAdmin.addView(adminBinding.root);

                ++idx;
            }

            binding.llStaffAdmin.setVisibility(View.VISIBLE);
        }

        // The administration input is hidden for parents, for an unknown user type
        // and for a medication that is already completed.
        SharedPreferences prefs = ViewUtils.prefs;
        // When ViewUtils.prefs is null, prefType is null and type becomes "", which hides the
        // input area the same way an unknown user type does.
        String prefType = prefs != null
            ? prefs.getString("pref_user_type", "")
            : null;

        String type = prefType != null ? prefType : "";

        // The type comparison ignores case, so a stored "Parent" or "PARENT" also hides the input,
        // as does isCompleted being true for any user type.
        if (type.length() == 0
            || type.equalsIgnoreCase("parent")
            || medication.isCompleted) {

            binding.llAdministeredInput.setVisibility(View.GONE);
        }

        // Registers an l_2 instance built with this fragment, which implements l_2.Owner, as the
        // click handler of the to-be-administered field.
        binding.edtTobeAdministered.setOnClickListener(new l_2(28, this));
    }

    /**
     * The first getValue() here creates the view model; its events are observed with this fragment
     * as the lifecycle owner and delivered to a ResultCallback holding this fragment.
     */
    @Override
    public final void initListeners() {
        com.bumptech.glide.d_2.d(((MedicationDetailViewModel) viewModel$delegate.getValue()).events)
            .observe(this, new ResultCallback(this));
    }

    /**
     * Opens PreviewActivity for the medication's media URL, flagged as not local, with the tapped
     * position under "intent_preview_media_post"; the view and item arguments are not read.
     */
    @Override
    public final void onMediaClick(int pos, View view, Object item) {
        // requireBaseActivity supplies the context both for building the intent and for starting
        // the activity.
        Context context = requireBaseActivity();

        MedicationModel medicationModel = this.medication;
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("intent_preview_media", medicationModel.mediaUrl);
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", pos);
        context.startActivity(intent);
    }

    @Override
    public final void onItemClick(View view) {
    }

    /** The to-be-administered field (kind 28) picks its date and time, as the medication form's does. */
    @Override
    public final void onClick(int kind, View view) {
        // The kind argument is not checked, so any kind received opens the same picker on the
        // passed view, which must be an EditText for the cast to succeed, with the pattern
        // "yyyy-MM-dd".
        ViewUtils.showDatePicker(requireBaseActivity(), (EditText) view, null, null, false, true, false, null, "yyyy-MM-dd");
    }

    /**
     * Clearing headerViews after super.onDestroyView drops the header references when the view is
     * destroyed; initUi tolerates the null value that results.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.headerViews = null;
    }

    /**
     * Inflates the layout without attaching it to the container and resolves each required view in
     * turn, each lookup guarded by the one before it. id is reassigned before each lookup, so when
     * one returns null the code falls through with id naming the first missing view; for example,
     * a layout without ll_media leaves id as ViewIds.ll_media and the exception names that
     * resource.
     */
    @Override
    public final MedicationDetailBinding createBinding(LayoutInflater inflater, ViewGroup container) {

        View inflated = inflater.inflate(
                LayoutIds.fragment_medication_detail, container, false);

        int id = ViewIds.cbx_five_rights;
        CustomCheckbox cbxFiveRights = (CustomCheckbox) ViewFinder.findViewById(id, inflated);
        if (cbxFiveRights != null) {
            id = ViewIds.cbx_original_packaging;
            CustomCheckbox cbxOriginalPackaging = (CustomCheckbox) ViewFinder.findViewById(id, inflated);
            if (cbxOriginalPackaging != null) {
                id = ViewIds.edt_dosage_administered;
                CustomEditText edtDosageAdministered = (CustomEditText) ViewFinder.findViewById(id, inflated);
                if (edtDosageAdministered != null) {
                    id = ViewIds.edt_method;
                    CustomEditText edtMethod = (CustomEditText) ViewFinder.findViewById(id, inflated);
                    if (edtMethod != null) {
                        id = ViewIds.edt_tobe_administered;
                        CustomEditText edtTobeAdministered = (CustomEditText) ViewFinder.findViewById(id, inflated);
                        if (edtTobeAdministered != null) {
                            id = ViewIds.edt_witness_name;
                            CustomEditText edtWitnessName = (CustomEditText) ViewFinder.findViewById(id, inflated);
                            if (edtWitnessName != null) {
                                id = ViewIds.imv_parent_sign;
                                ImageView imvMibeNo = (ImageView) ViewFinder.findViewById(id, inflated);
                                if (imvMibeNo != null) {
                                    id = ViewIds.layout_toolbar;
                                    // The toolbar is only checked to exist and passed to
                                    // ToolbarBinding.bind; the returned binding is not stored.
                                    View layoutToolbar = ViewFinder.findViewById(id, inflated);
                                    if (layoutToolbar != null) {
                                        ToolbarBinding.bind(layoutToolbar);
                                        id = ViewIds.ll_administered;
                                        LinearLayout llAdministered = (LinearLayout) ViewFinder.findViewById(id, inflated);
                                        if (llAdministered != null) {
                                            id = ViewIds.ll_administered_input;
                                            LinearLayout llAdministeredInput = (LinearLayout) ViewFinder.findViewById(id, inflated);
                                            if (llAdministeredInput != null) {
                                                id = ViewIds.ll_authorisation;
                                                LinearLayout llAuthorisation = (LinearLayout) ViewFinder.findViewById(id, inflated);
                                                if (llAuthorisation != null) {
                                                    id = ViewIds.ll_comments;
                                                    LinearLayout llComments = (LinearLayout) ViewFinder.findViewById(id, inflated);
                                                    if (llComments != null) {
                                                        id = ViewIds.ll_completing;
                                                        LinearLayout llCompleting = (LinearLayout) ViewFinder.findViewById(id, inflated);
                                                        if (llCompleting != null) {
                                                            id = ViewIds.ll_media;
                                                            LinearLayout llMedia = (LinearLayout) ViewFinder.findViewById(id, inflated);
                                                            if (llMedia != null) {
                                                                id = ViewIds.ll_staff_admin;
                                                                LinearLayout llStaffAdmin = (LinearLayout) ViewFinder.findViewById(id, inflated);
                                                                if (llStaffAdmin != null) {
                                                                    id = ViewIds.media;
                                                                    MediaView mediaView = (MediaView) ViewFinder.findViewById(id, inflated);
                                                                    if (mediaView != null) {
                                                                        id = ViewIds.sv_parent;
                                                                        SignatureView svParent = (SignatureView) ViewFinder.findViewById(id, inflated);
                                                                        if (svParent != null) {
                                                                            id = ViewIds.sv_staff;
                                                                            SignatureView svStaff = (SignatureView) ViewFinder.findViewById(id, inflated);
                                                                            if (svStaff != null) {
                                                                                id = ViewIds.sv_witness;
                                                                                SignatureView svWitness = (SignatureView) ViewFinder.findViewById(id, inflated);
                                                                                if (svWitness != null) {
                                                                                    id = ViewIds.tv_authorisation_type_title;
                                                                                    CustomTextView tvAuthorisationTypeTitle = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                    if (tvAuthorisationTypeTitle != null) {
                                                                                        id = ViewIds.tv_authorisation_type_value;
                                                                                        CustomTextView tvAuthorisationTypeValue = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                        if (tvAuthorisationTypeValue != null) {
                                                                                            id = ViewIds.tv_comments;
                                                                                            CustomTextView tvComments = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                            if (tvComments != null) {
                                                                                                id = ViewIds.tv_comments_title;
                                                                                                CustomTextView tvCommentsTitle = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                                if (tvCommentsTitle != null) {
                                                                                                    id = ViewIds.tv_comments_value;
                                                                                                    CustomTextView tvCommentsValue = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                                    if (tvCommentsValue != null) {
                                                                                                        id = ViewIds.tv_contact_date_time_title;
                                                                                                        CustomTextView tvContactDateTimeTitle = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                                        if (tvContactDateTimeTitle != null) {
                                                                                                            id = ViewIds.tv_contact_date_time_value;
                                                                                                            CustomTextView tvContactDateTimeValue = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                                            if (tvContactDateTimeValue != null) {
                                                                                                                id = ViewIds.tv_parent_carer_contacted_title;
                                                                                                                CustomTextView tvParentCarerContactedTitle = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                                                if (tvParentCarerContactedTitle != null) {
                                                                                                                    id = ViewIds.tv_parent_carer_contacted_value;
                                                                                                                    CustomTextView tvParentCarerContactedValue = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                                                    if (tvParentCarerContactedValue != null) {
                                                                                                                        id = ViewIds.tv_parent_name;
                                                                                                                        CustomTextView tvParentName = (CustomTextView) ViewFinder.findViewById(id, inflated);
                                                                                                                        if (tvParentName != null) {

                                                                                                                            // Casting the inflated root to NestedScrollView
                                                                                                                            // throws ClassCastException if the layout's root is
                                                                                                                            // any other view type.
                                                                                                                            NestedScrollView root = (NestedScrollView) inflated;
                                                                                                                            MedicationDetailBinding binding =
                                                                                                                                    new MedicationDetailBinding(
                                                                                                                                            root,
                                                                                                                                            cbxFiveRights,
                                                                                                                                            cbxOriginalPackaging,
                                                                                                                                            edtDosageAdministered,
                                                                                                                                            edtMethod,
                                                                                                                                            edtTobeAdministered,
                                                                                                                                            edtWitnessName,
                                                                                                                                            imvMibeNo,
                                                                                                                                            llAdministered,
                                                                                                                                            llAdministeredInput,
                                                                                                                                            llAuthorisation,
                                                                                                                                            llComments,
                                                                                                                                            llCompleting,
                                                                                                                                            llMedia,
                                                                                                                                            llStaffAdmin,
                                                                                                                                            mediaView,
                                                                                                                                            svParent,
                                                                                                                                            svStaff,
                                                                                                                                            svWitness,
                                                                                                                                            tvAuthorisationTypeTitle,
                                                                                                                                            tvAuthorisationTypeValue,
                                                                                                                                            tvComments,
                                                                                                                                            tvCommentsTitle,
                                                                                                                                            tvCommentsValue,
                                                                                                                                            tvContactDateTimeTitle,
                                                                                                                                            tvContactDateTimeValue,
                                                                                                                                            tvParentCarerContactedTitle,
                                                                                                                                            tvParentCarerContactedValue,
                                                                                                                                            tvParentName
                                                                                                                                    );
                                                                                                                            // The header views are bound from the same root as
                                                                                                                            // the main binding and are released again in
                                                                                                                            // onDestroyView, so every header access in
                                                                                                                            // initUi checks for null.
                                                                                                                            headerViews = ItemChecklistBinding.bind(root);

                                                                                                                            // Reached only when all lookups succeeded; every
                                                                                                                            // view is non-null in the returned binding.
                                                                                                                            return binding;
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

        // Resolves the failing id to its resource name so the message is readable; getResourceName
        // throws Resources.NotFoundException if the id is not a known resource.
        String name = inflated.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    // ------------------------------------------------------------------ //
    // Submission.

    /**
     * Validates the signatures and the administration form before calling the ViewModel.
     *
     * <ul>
     *   <li><b>Parent</b>: only the parent signature is needed; staff and witness signatures
     *       are sent as null.</li>
     *   <li><b>Staff</b>: the dose fields, the witness name, both signatures and the
     *       five-rights checkbox must be valid before submission proceeds.</li>
     * </ul>
     */
    public final void submit(String status) {
        // Parents take the signature-only path; every other user goes through the full staff
        // validation below.
        boolean isParent = ViewUtils.isParentUser();
        ViewModelLazy viewModelLazy = this.viewModel$delegate;

        if (isParent) {
            // An empty parent pad shows the signature error and returns without touching the view
            // model.
            if (this.binding.svParent.isEmpty()) {
                showErrorCode(StringResources.must_sign_signature);
                return;
            }
            // The pad's bitmap is read only after the emptiness check, so the submitted parent
            // bitmap comes from a pad that had something drawn.
            Bitmap parentSignature = this.binding.svParent.getSignaturePad().getSignatureBitmap();
            MedicationDetailViewModel viewModel = (MedicationDetailViewModel) viewModelLazy.getValue();
            MedicationModel mediationModel = this.medication;
            String medicationId = mediationModel.id;
            // Parents submit a fresh AdministeredModel with no dose fields filled in, because they
            // have no administration form to fill.
            AdministeredModel parentAdministered = new AdministeredModel();
            // A checkbox that initUi hid counts as false whatever its checked state, so only a
            // visible, ticked box sends true.
            boolean originalPackaging = this.binding.cbxOriginalPackaging.getVisibility() == View.VISIBLE
                    && this.binding.cbxOriginalPackaging.isChecked();
            // true marks this as the parent path; the staff and witness signature arguments are
            // null.
            viewModel.submitAdministration(medicationId, parentAdministered, true, originalPackaging,
                    parentSignature, null, null);
            return;
        }

        CustomEditText tobeAdministeredEditText = binding.edtTobeAdministered;
        // The fields are checked in screen order and the method returns at the first one that
        // fails, so later fields are not validated until the earlier ones pass.
        if (!ViewUtils.validateNotEmpty(tobeAdministeredEditText)) {
            return;
        }

        CustomEditText dosageAdministrationEditText = binding.edtDosageAdministered;
        if (!ViewUtils.validateNotEmpty(dosageAdministrationEditText)) {
            return;
        }

        CustomEditText methodEditText = binding.edtMethod;
        if (!ViewUtils.validateNotEmpty(methodEditText)) {
            return;
        }

        CustomEditText witnessNameText = binding.edtWitnessName;
        if (!ViewUtils.validateNotEmpty(witnessNameText)) {
            return;
        }

        // Either empty pad is enough to stop submission with the same message the parent path
        // uses.
        if (this.binding.svStaff.isEmpty() || this.binding.svWitness.isEmpty()) {
            showErrorCode(StringResources.must_sign_signature);
            return;
        }
        // The five-rights checkbox is checked last, after all fields and both signatures have
        // passed.
        if (!this.binding.cbxFiveRights.isChecked()) {
            showErrorCode(StringResources.must_five_rights_of_medication_administration);
            return;
        }

        // The staff entry is built by copying an empty AdministeredModel with the method, dosage,
        // to-be-administered time and witness name read from the form.
        AdministeredModel emptyModel = new AdministeredModel();
        String method = String.valueOf(this.binding.edtMethod.getText());
        String witness = String.valueOf(this.binding.edtWitnessName.getText());
        String tobeAdministered = String.valueOf(this.binding.edtTobeAdministered.getText());
        // The result is kept in the administered field as well as being passed on below.
        this.administered = AdministeredModel.copy$default(emptyModel, method, null,
                String.valueOf(this.binding.edtDosageAdministered.getText()), tobeAdministered, witness, 178);
        // Both bitmaps come from pads the check above found non-empty.
        Bitmap staffSignature = this.binding.svStaff.getSignaturePad().getSignatureBitmap();
        Bitmap witnessSignature = this.binding.svWitness.getSignaturePad().getSignatureBitmap();
        MedicationDetailViewModel viewModel = (MedicationDetailViewModel) viewModelLazy.getValue();
        MedicationModel mediationModel = this.medication;
        String medicationId = mediationModel.id;
        AdministeredModel administeredModel = this.administered;
        boolean originalPackaging = this.binding.cbxOriginalPackaging.getVisibility() == View.VISIBLE
                && this.binding.cbxOriginalPackaging.isChecked();
        // false marks the staff path; the parent signature is null and the staff and witness
        // bitmaps are passed in that order.
        viewModel.submitAdministration(medicationId, administeredModel, false, originalPackaging,
                null, staffSignature, witnessSignature);
    }
}
