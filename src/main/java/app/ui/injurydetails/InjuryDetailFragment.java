/*
 * Shows one incident report, received as a fragment argument, as a read-only screen, and collects
 * the parent's acknowledgment of it. createBinding inflates the layout and checks that every
 * required view exists. initData then copies the InjuryModel into the views and into the shared
 * injury field, which onMediaClick, onTitleChanged, updateSignatureState and submitReport all
 * read. onTitleChanged checks the parent's signature and acknowledgment choice, and submitReport
 * hands a SubmitParentSignatureSuspend request to the view model's scope. The result comes back
 * through the view model's state flow, which initListeners observes. Every method that reads
 * injury throws if initData has not yet stored a report, so initData must succeed first.
 */
package app.ui.injurydetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.InjuryModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.injurydetails.InjuryDetailViewModel;
import au.com.dortelio.ui.preview.PreviewActivity;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

import text.StringUtils;

import app.ui.ViewProvider;

import app.ui.util.ViewUtils;

import app.ui.binding.ChoiceBinding;
import app.ui.binding.InjuryDetailBinding;
import app.ui.binding.ItemChecklistBinding;
import app.ui.binding.ToolbarBinding;

import app.sync.ImageUploader;
import app.sync.SubmitParentSignatureSuspend;

import app.resources2.AttrIds;
import app.resources2.LayoutIds;
import app.resources2.StringResources;
import app.resources2.ViewIds;

import app.calendar.ViewModelCreationFactory;
import app.calendar.ViewModelFactoryProvider;
import app.calendar.ViewModelStoreOwnerProvider;

import app.mediaview.gesture.MediaItemClickListener;

import app.adapter.ResultCallback;

import dispatch.DispatcherHolder;

import app.json.JsonHelper;

import flow.ApiCallFlow;

import delegates.ViewModelDelegates;

import lazy.LazyHolder;

import views.ViewFinder;

import session.UserSession;

import reflect.ReflectionFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Receives media taps from the checklist MediaView through MediaItemClickListener, because
 * initData passes this fragment to setMedia.
 */
public final class InjuryDetailFragment extends HiltBaseFragment<InjuryDetailBinding> implements MediaItemClickListener {
    /**
     * Holds 0 and serves two roles: the width and height given to every loadImageWithSize call,
     * and the threshold in the string length checks. Changing it changes both. It is assigned in a
     * static block rather than by an initializer, so it is not a compile-time constant.
     */
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Resolved lazily, so the InjuryDetailViewModel is only obtained on the first getValue call,
     * made in initListeners or submitReport.
     */
    public final ViewModelLazy viewModel;

    /**
     * Assigned only in initData, and only after the argument has been confirmed to be an
     * InjuryModel. Each reader checks it for null and throws UninitializedPropertyAccessException,
     * so no other method may run before initData has assigned it.
     */
    public InjuryModel injury;
    /**
     * A second binding over the same root view, created in createBinding and read in initData for
     * the incident date and location. It is nulled in onDestroyView, which is why initData
     * null-checks it before each use.
     */
    public ItemChecklistBinding signatureBinding;

    public InjuryDetailFragment() {
        // The same ownerLazy is passed to all three providers below, so the store owner, the
        // factory and the creation step for the view model share one source.
        LazyHolder ownerLazy = JsonHelper.createLazy(new e1_2(15, this), 11);
        this.viewModel = ViewModelDelegates.createViewModelLazy(this, ReflectionFactory.getOrCreateKotlinClass(InjuryDetailViewModel.class), new ViewModelStoreOwnerProvider(ownerLazy, 10), new ViewModelFactoryProvider(ownerLazy, 10), new ViewModelCreationFactory(this, ownerLazy, 10));
    }

    @Override
    public final void onMediaClick(int index, View view, Object media) {
        Intrinsics.checkNotNullParameter(view, "view");
        Context context = requireBaseActivity();
        InjuryModel injuryModel = this.injury;
        // Reached only if initData has not stored a report, for example when the argument was
        // missing and the activity is finishing.
        if (injuryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injury");
            throw null;
        }
        String mediaUrl = injuryModel.mediaUrl;
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("intent_preview_media", mediaUrl);
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", index);
        context.startActivity(intent);
    }

    @Override
    public final ViewProvider createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(LayoutIds.fragment_injury_detail, container, false);

        // Every view is required; the first missing id is reported below.
        int id;
        // The only ways out of this block are return, once every view has been found, or a break
        // after a failed lookup. The code after the block is therefore only reached on failure.
        missingId:
        {
            // id is assigned before every lookup, so at any break it names exactly the view that
            // was just searched for.
            id = ViewIds.check_list_ll;
            LinearLayout checkListLl = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (checkListLl == null) {
                break missingId;
            }
            id = ViewIds.edt_nature_other;
            // The view is only checked for presence and is not kept or passed to the binding. The
            // layout must still contain it, or inflation fails here.
            if ((CustomTextView) ViewFinder.findChildViewById(id, view) == null) {
                break missingId;
            }
            id = ViewIds.edt_parent;
            CustomEditText edtParent = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (edtParent == null) {
                break missingId;
            }
            id = ViewIds.edt_parent_date;
            CustomEditText edtParentDate = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (edtParentDate == null) {
                break missingId;
            }
            id = ViewIds.imv_admin_sign;
            ImageView imvAdminSign = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvAdminSign == null) {
                break missingId;
            }
            id = ViewIds.imv_parent_sign;
            // The parent signature image is kept under the name imvMibeNo. updateSignatureState
            // shows or hides it and loads the saved parent signature into it.
            ImageView imvMibeNo = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvMibeNo == null) {
                break missingId;
            }
            id = ViewIds.imv_rp_sign;
            ImageView imvRpSign = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvRpSign == null) {
                break missingId;
            }
            id = ViewIds.imv_staff_sign;
            ImageView imvStaffSign = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvStaffSign == null) {
                break missingId;
            }
            id = ViewIds.imv_witness_sign;
            ImageView imvWitnessSign = (ImageView) ViewFinder.findChildViewById(id, view);
            if (imvWitnessSign == null) {
                break missingId;
            }
            // The inflated layout's top-level view must be a NestedScrollView, otherwise this cast
            // throws ClassCastException instead of the missing-view error.
            NestedScrollView root = (NestedScrollView) view;
            id = ViewIds.layout_toolbar;
            View layoutToolbar = ViewFinder.findChildViewById(id, view);
            if (layoutToolbar == null) {
                break missingId;
            }
            // The binding returned here is not kept. Only the null check on layout_toolbar decides
            // whether createBinding continues.
            ToolbarBinding.bind(layoutToolbar);
            id = ViewIds.ll_additional;
            LinearLayout llAdditional = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llAdditional == null) {
                break missingId;
            }
            id = ViewIds.ll_admin;
            LinearLayout llAdmin = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llAdmin == null) {
                break missingId;
            }
            id = ViewIds.ll_checklist;
            LinearLayout llChecklist = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llChecklist == null) {
                break missingId;
            }
            id = ViewIds.ll_medical;
            LinearLayout llMedical = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llMedical == null) {
                break missingId;
            }
            id = ViewIds.ll_noti_other;
            LinearLayout llNotiOther = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llNotiOther == null) {
                break missingId;
            }
            id = ViewIds.ll_noti_parent;
            LinearLayout llNotiParent = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llNotiParent == null) {
                break missingId;
            }
            id = ViewIds.ll_noti_regulatory;
            LinearLayout llNotiRegulatory = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llNotiRegulatory == null) {
                break missingId;
            }
            id = ViewIds.ll_parent_acknowledgment;
            LinearLayout llParentAcknowledgment = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llParentAcknowledgment == null) {
                break missingId;
            }
            id = ViewIds.ll_parent_date;
            LinearLayout llParentDate = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llParentDate == null) {
                break missingId;
            }
            id = ViewIds.ll_parent_input;
            LinearLayout llParentInput = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llParentInput == null) {
                break missingId;
            }
            id = ViewIds.ll_rp;
            LinearLayout llRp = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (llRp == null) {
                break missingId;
            }
            id = ViewIds.media_view_checklist;
            MediaView mediaViewChecklist = (MediaView) ViewFinder.findChildViewById(id, view);
            if (mediaViewChecklist == null) {
                break missingId;
            }
            id = ViewIds.parental_note;
            CustomEditText parentalNote = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (parentalNote == null) {
                break missingId;
            }
            id = ViewIds.parental_sign;
            SignatureView parentalSign = (SignatureView) ViewFinder.findChildViewById(id, view);
            if (parentalSign == null) {
                break missingId;
            }
            id = ViewIds.selector_parent_ack;
            Spinner selectorParentAck = (Spinner) ViewFinder.findChildViewById(id, view);
            if (selectorParentAck == null) {
                break missingId;
            }
            id = ViewIds.tv_action_detail;
            CustomTextView tvActionDetail = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvActionDetail == null) {
                break missingId;
            }
            id = ViewIds.tv_action_medical;
            CustomTextView tvActionMedical = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvActionMedical == null) {
                break missingId;
            }
            id = ViewIds.tv_action_medical_step;
            CustomTextView tvActionMedicalStep = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvActionMedicalStep == null) {
                break missingId;
            }
            id = ViewIds.tv_action_service;
            CustomTextView tvActionService = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvActionService == null) {
                break missingId;
            }
            id = ViewIds.tv_additional_note;
            CustomTextView tvAdditionalNote = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvAdditionalNote == null) {
                break missingId;
            }
            id = ViewIds.tv_admin_name;
            CustomTextView tvAdminName = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvAdminName == null) {
                break missingId;
            }
            id = ViewIds.tv_incident_activity;
            CustomTextView tvIncidentActivity = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvIncidentActivity == null) {
                break missingId;
            }
            id = ViewIds.tv_incident_cause;
            CustomTextView tvIncidentCause = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvIncidentCause == null) {
                break missingId;
            }
            id = ViewIds.tv_incident_missing;
            CustomTextView tvIncidentMissing = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvIncidentMissing == null) {
                break missingId;
            }
            id = ViewIds.tv_incident_removed;
            CustomTextView tvIncidentRemoved = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvIncidentRemoved == null) {
                break missingId;
            }
            id = ViewIds.tv_incident_surrounding;
            CustomTextView tvIncidentSurrounding = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvIncidentSurrounding == null) {
                break missingId;
            }
            id = ViewIds.tv_noti_director;
            CustomTextView tvNotiDirector = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvNotiDirector == null) {
                break missingId;
            }
            id = ViewIds.tv_noti_other;
            CustomTextView tvNotiOther = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvNotiOther == null) {
                break missingId;
            }
            id = ViewIds.tv_noti_parent;
            CustomTextView tvNotiParent = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvNotiParent == null) {
                break missingId;
            }
            id = ViewIds.tv_noti_regulatory;
            CustomTextView tvNotiRegulatory = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvNotiRegulatory == null) {
                break missingId;
            }
            id = ViewIds.tv_parent_date;
            CustomTextView tvParentDate = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvParentDate == null) {
                break missingId;
            }
            id = ViewIds.tv_parent_text;
            CustomTextView tvParentText = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvParentText == null) {
                break missingId;
            }
            id = ViewIds.tv_report_medical;
            CustomTextView tvReportMedical = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvReportMedical == null) {
                break missingId;
            }
            id = ViewIds.tv_rp_name;
            CustomTextView tvRpName = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvRpName == null) {
                break missingId;
            }
            id = ViewIds.tv_staff_name;
            CustomTextView tvStaffName = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvStaffName == null) {
                break missingId;
            }
            id = ViewIds.tv_witness_name;
            CustomTextView tvWitnessName = (CustomTextView) ViewFinder.findChildViewById(id, view);
            if (tvWitnessName == null) {
                break missingId;
            }
            // Arguments are positional and many share a type, such as CustomTextView and
            // LinearLayout. Swapping two of them would still compile but would show data in the
            // wrong view, so the order must follow InjuryDetailBinding's constructor.
            InjuryDetailBinding binding = new InjuryDetailBinding(root, checkListLl, edtParent, edtParentDate,
                    imvAdminSign, imvMibeNo, imvRpSign, imvStaffSign, imvWitnessSign,
                    llAdditional, llAdmin, llChecklist, llMedical,
                    llNotiOther, llNotiParent, llNotiRegulatory, llParentAcknowledgment,
                    llParentDate, llParentInput, llRp, mediaViewChecklist,
                    parentalNote, parentalSign, selectorParentAck, tvActionDetail, tvActionMedical,
                    tvActionMedicalStep, tvActionService, tvAdditionalNote, tvAdminName, tvIncidentActivity,
                    tvIncidentCause, tvIncidentMissing, tvIncidentRemoved, tvIncidentSurrounding, tvNotiDirector,
                    tvNotiOther, tvNotiParent, tvNotiRegulatory, tvParentDate, tvParentText,
                    tvReportMedical, tvRpName, tvStaffName, tvWitnessName);
            // Binding the checklist item over the same root sets the signatureBinding field as a
            // side effect before the main binding is returned.
            signatureBinding = ItemChecklistBinding.bind(root);
            return binding;
        }
        // Only reached through a break. getResourceName turns the numeric id into a readable name
        // for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        Parcelable parcelable = requireArguments().getParcelable("INTENT_INJURY_REPORT");

        // The instanceof test covers both a missing argument, which gives null, and an argument of
        // another Parcelable type. Both end in the finish branch.
        InjuryModel injury = (InjuryModel) ((parcelable instanceof InjuryModel) ?
                parcelable :
                null);

        // Finishes the host activity and returns before anything is stored, so injury stays unset
        // and the views stay empty.
        if (injury == null) {
            requireBaseActivity().finish();
            return;
        }

        this.injury = injury;

        InjuryDetailBinding binding = (InjuryDetailBinding) this.binding;
        binding.parentalSign.setHint(StringResources.signature);
        InjuryDetailBinding binding2 = (InjuryDetailBinding) this.binding;
        // Clears the container before adding, so running initData again does not duplicate the
        // affected-area checkboxes.
        binding2.checkListLl.removeAllViews();

        // Each affected entry becomes a checked, disabled checkbox labeled with its text. This
        // lists the affected areas without letting them be edited. An empty list leaves the
        // container empty.
        for (String injuryItem : (List<String>) injury.affected) {

            ChoiceBinding binding3 = ChoiceBinding.inflateInjuryCheckBox(getLayoutInflater());
            CheckBox injuryCheckBox = (CheckBox) binding3.checkBox;
            Intrinsics.checkNotNullExpressionValue(injuryCheckBox, "injuryCheckBox");
            injuryCheckBox.setChecked(true);
            injuryCheckBox.setEnabled(false);
            injuryCheckBox.setText(injuryItem);
            InjuryDetailBinding binding4 = (InjuryDetailBinding) this.binding;
            binding4.checkListLl.addView(binding3.getLinearRoot());

        }

        InjuryDetailBinding binding5 = (InjuryDetailBinding) this.binding;
        LinearLayout linearMedia = binding5.llChecklist;
        // The checklist section is made visible whether or not the report has media.
        linearMedia.setVisibility(View.VISIBLE);

        // Only a non-empty mediaUrl is passed to the MediaView. This fragment is passed as the
        // listener, so taps on the media reach onMediaClick.
        if (injury.mediaUrl.length() > 0) {
            InjuryDetailBinding binding6 = (InjuryDetailBinding) this.binding;
            BaseActivity context = requireBaseActivity();
            String mediaUrl = injury.mediaUrl;
            binding6.mediaViewChecklist.setMedia(context, mediaUrl, this);
            InjuryDetailBinding binding7 = (InjuryDetailBinding) this.binding;
            LinearLayout linearMedia2 = binding7.llChecklist;
            linearMedia2.setVisibility(View.VISIBLE);
        }

        // The additional-notes section and its text are filled only when notes exist.
        if (injury.additionalNotes.length() > 0) {

            InjuryDetailBinding binding8 = (InjuryDetailBinding) this.binding;
            String additionalNotes = injury.additionalNotes;
            binding8.tvAdditionalNote.setText(additionalNotes);
            InjuryDetailBinding binding9 = (InjuryDetailBinding) this.binding;
            LinearLayout linearAdditional = binding9.llAdditional;
            linearAdditional.setVisibility(View.VISIBLE);

        }

        // A missing dateAdded yields a null dateTime, which is still passed as the second argument
        // to both the staff line and the witness line below.
        Date dateAdded = injury.dateAdded;
        String dateTime;
        if (dateAdded != null) {
            // hh is the 12-hour hour padded to two digits and aaa the AM/PM marker, so a time of
            // 14:05 appears as 02:05 PM after the year/month/day part.
            dateTime = ViewFinder.formatDate(dateAdded, "yyyy/MM/dd hh:mm aaa");
        } else {
            dateTime = null;
        }

        InjuryDetailBinding binding10 = (InjuryDetailBinding) this.binding;
        // Puts the staff name and the formatted dateAdded into the shared injure_name_date_holder
        // template using Locale.US. The 2 matches the two-element argument array.
        String incidentLead = StringUtils.formatWithLocale(new Object[]{
                injury.staffName,
                dateTime
        }, 2,
                Locale.US,
                getString(StringResources.injure_name_date_holder),
                "format(locale, format, *args)"
        );

        binding10.tvStaffName.setText(incidentLead);

        InjuryDetailBinding binding11 = (InjuryDetailBinding) this.binding;
        // The witness line reuses dateAdded, not a separate witness time.
        String action = StringUtils.formatWithLocale(
                new Object[]{injury.witnessName, dateTime},
                2,
                Locale.US,
                getString(StringResources.injure_name_date_holder),
                "format(locale, format, *args)"
        );

        binding11.tvWitnessName.setText(action);

        InjuryDetailBinding binding12 = (InjuryDetailBinding) this.binding;
        // The director line passes directorNotifiedDateTime as stored, without date formatting,
        // and uses the format overload that takes no explicit locale.
        String director = StringUtils.format(
                new Object[]{injury.directorNotified, injury.directorNotifiedDateTime},
                2,
                getString(StringResources.injure_name_date_holder),
                "format(format, *args)");

        binding12.tvNotiDirector.setText(director);

        // The parent-notified section is shown and filled only when parentNotified is non-empty.
        // Otherwise it keeps the visibility set in the layout.
        if (injury.parentNotified.length() > 0) {
            InjuryDetailBinding binding13 = (InjuryDetailBinding) this.binding;
            LinearLayout linearNotiParent = binding13.llNotiParent;
            linearNotiParent.setVisibility(View.VISIBLE);
            InjuryDetailBinding binding14 = (InjuryDetailBinding) this.binding;
            String parentNotified = StringUtils.format(new Object[]{
                            injury.parentNotified,
                            injury.parentNotifiedDateTime},
                    2,
                    getString(StringResources.injure_name_date_holder),
                    "format(format, *args)"
            );
            binding14.tvNotiParent.setText(parentNotified);
        }

        // The responsible-person section is keyed on the signature, not the name. When the
        // signature is non-empty, the name text and the signature image are filled together.
        if (injury.rpSignature.length() > 0) {
            InjuryDetailBinding binding15 = (InjuryDetailBinding) this.binding;
            LinearLayout linearRP = binding15.llRp;
            linearRP.setVisibility(View.VISIBLE);

            InjuryDetailBinding binding16 = (InjuryDetailBinding) this.binding;
            String rpName = injury.rpName;
            binding16.tvRpName.setText(rpName);

            ViewUtils instance = ViewUtils.alternateInstance;
            BaseActivity ctx = requireBaseActivity();
            InjuryDetailBinding binding17 = (InjuryDetailBinding) this.binding;
            ImageView imvRpSign = binding17.imvRpSign;
            String rpSignature = injury.rpSignature;
            // Width and height of 0 are passed here as literals. Elsewhere the same value is
            // passed as DEFAULT_ID.
            instance.loadImageWithSize(ctx, imvRpSign, rpSignature, 0, 0);

        }

        // The admin section follows the same rule as the responsible-person section: it is shown
        // only when adminSignature is non-empty.
        if (injury.adminSignature.length() > 0) {
            InjuryDetailBinding binding18 = (InjuryDetailBinding) this.binding;
            LinearLayout linearAdmin = binding18.llAdmin;
            linearAdmin.setVisibility(View.VISIBLE);

            InjuryDetailBinding binding19 = (InjuryDetailBinding) this.binding;
            String adminName = injury.adminName;
            binding19.tvAdminName.setText(adminName);

            ViewUtils instance2 = ViewUtils.alternateInstance;

            BaseActivity ctx2 = requireBaseActivity();
            InjuryDetailBinding binding20 = (InjuryDetailBinding) this.binding;
            ImageView imvAdminSign = binding20.imvAdminSign;
            String adminSignature = injury.adminSignature;
            instance2.loadImageWithSize(ctx2, imvAdminSign, adminSignature, DEFAULT_ID, DEFAULT_ID);

        }

        // The other-agency line uses the same name-and-time template as the notification lines,
        // with otherAgencyDateTime as stored.
        if (injury.otherAgency.length() > DEFAULT_ID) {
            InjuryDetailBinding binding21 = (InjuryDetailBinding) this.binding;
            LinearLayout linearNotiOther = binding21.llNotiOther;
            linearNotiOther.setVisibility(View.VISIBLE);

            InjuryDetailBinding binding22 = (InjuryDetailBinding) this.binding;
            String otherAgencyText = StringUtils.format(
                    new Object[]{injury.otherAgency, injury.otherAgencyDateTime},
                    2,
                    getString(StringResources.injure_name_date_holder),
                    "format(format, *args)"
            );

            binding22.tvNotiOther.setText(otherAgencyText);

        }

        // The regulatory-authority section is shown and filled only when regulatoryAuthority is
        // non-empty.
        if (injury.regulatoryAuthority.length() > DEFAULT_ID) {
            InjuryDetailBinding binding23 = (InjuryDetailBinding) this.binding;
            LinearLayout linearNotiRegulatory = binding23.llNotiRegulatory;
            linearNotiRegulatory.setVisibility(View.VISIBLE);

            InjuryDetailBinding binding24 = (InjuryDetailBinding) this.binding;
            String regulatoryAuthority = StringUtils.format(
                    new Object[]{injury.regulatoryAuthority,
                            injury.regulatoryAuthorityDateTime},
                    2,
                    getString(StringResources.injure_name_date_holder),
                    "format(format, *args)"

            );

            binding24.tvNotiRegulatory.setText(regulatoryAuthority);

        }

        InjuryDetailBinding binding25 = (InjuryDetailBinding) this.binding;
        // The booleans are shown as the literal English words Yes and No, not as string resources.
        String atAttention = injury.isMedicalAttention ? "Yes" : "No";
        binding25.tvReportMedical.setText(atAttention);

        InjuryDetailBinding binding26 = (InjuryDetailBinding) this.binding;
        String isEmergencyServicesAttend = injury.isEmergencyServicesAttend ? "Yes" : "No";
        binding26.tvActionService.setText(isEmergencyServicesAttend);

        // The medical section, and actionTakenDetails within it, are shown only if either medical
        // attention or emergency services applied. With both false, that text is never written.
        if (injury.isMedicalAttention || injury.isEmergencyServicesAttend) {
            InjuryDetailBinding binding27 = (InjuryDetailBinding) this.binding;
            LinearLayout linearMedical = binding27.llMedical;
            linearMedical.setVisibility(View.VISIBLE);

            InjuryDetailBinding binding28 = (InjuryDetailBinding) this.binding;
            String actionTakenDetails = injury.actionTakenDetails;
            binding28.tvActionMedical.setText(actionTakenDetails);
        }

        // stepsTaken and actionTaken are written whatever the flags say.
        InjuryDetailBinding binding29 = (InjuryDetailBinding) this.binding;
        String stepsTaken = injury.stepsTaken;
        binding29.tvActionMedicalStep.setText(stepsTaken);

        InjuryDetailBinding binding30 = (InjuryDetailBinding) this.binding;
        String actionTaken = injury.actionTaken;
        binding30.tvActionDetail.setText(actionTaken);

        ItemChecklistBinding binding31 = this.signatureBinding;
        // The checklist binding's typeView shows the incident date and its iconView the location.
        // Each is skipped if the binding has already been cleared.
        TextView incidentDate = binding31 != null ? ((CustomTextView) binding31.typeView) : null;
        if (incidentDate != null) {
            String incidentDate2 = injury.incidentDate;
            incidentDate.setText(incidentDate2);
        }

        ItemChecklistBinding binding32 = this.signatureBinding;
        TextView location = binding32 != null ? ((CustomTextView) binding32.iconView) : null;
        if (location != null) {
            String location2 = injury.location;
            location.setText(location2);
        }

        InjuryDetailBinding binding33 = (InjuryDetailBinding) this.binding;
        String generalActivity = injury.generalActivity;
        binding33.tvIncidentActivity.setText(generalActivity);

        InjuryDetailBinding binding34 = (InjuryDetailBinding) this.binding;
        String injuryTrauma = injury.injuryTrauma;
        binding34.tvIncidentCause.setText(injuryTrauma);

        InjuryDetailBinding binding35 = (InjuryDetailBinding) this.binding;
        String illness = injury.illness;
        binding35.tvIncidentSurrounding.setText(illness);

        InjuryDetailBinding binding36 = (InjuryDetailBinding) this.binding;
        String missing = injury.missing;
        binding36.tvIncidentMissing.setText(missing);

        InjuryDetailBinding binding37 = (InjuryDetailBinding) this.binding;
        String takenOrRemoved = injury.takenOrRemoved;
        binding37.tvIncidentRemoved.setText(takenOrRemoved);

        // The witness and staff signatures are loaded unconditionally, without the empty checks
        // used for the responsible-person and admin signatures.
        ViewUtils instance3 = ViewUtils.alternateInstance;
        BaseActivity ctx3 = requireBaseActivity();
        InjuryDetailBinding binding38 = (InjuryDetailBinding) this.binding;
        ImageView imvWitnessSign = binding38.imvWitnessSign;
        String witnessSignature = injury.witnessSignature;
        instance3.loadImageWithSize(ctx3, imvWitnessSign, witnessSignature, DEFAULT_ID, DEFAULT_ID);

        ViewUtils instance4 = ViewUtils.alternateInstance;
        BaseActivity ctx4 = requireBaseActivity();
        InjuryDetailBinding binding39 = (InjuryDetailBinding) this.binding;
        ImageView imvStaffSign = binding39.imvStaffSign;
        String personCompletingSignature = injury.personCompletingSignature;

        instance4.loadImageWithSize(ctx4, imvStaffSign, personCompletingSignature, DEFAULT_ID, DEFAULT_ID);

        // A draft report cannot be acknowledged by the parent yet.
        if (Intrinsics.areEqual(injury.draft, "true")) {

            // Hides the acknowledgment area and the toolbar's next button, so a draft offers no
            // way to start a submission. Because draft is compared with the string "true", any
            // other value, including null, is treated as not a draft.
            InjuryDetailBinding binding40 = (InjuryDetailBinding) this.binding;
            binding40.llParentAcknowledgment.setVisibility(View.GONE);
            final BaseActivity baseActivity = requireBaseActivity();

            ((AppCompatImageButton) baseActivity.getToolbarBinding().btnNext).setVisibility(View.GONE);

        } else {

            // For a report that is not a draft, the toolbar's next button is shown again and the
            // acknowledgment area is revealed.
            final BaseActivity baseActivity2 = requireBaseActivity();

            ((AppCompatImageButton) baseActivity2.getToolbarBinding().btnNext).setVisibility(View.VISIBLE);

            InjuryDetailBinding binding41 = (InjuryDetailBinding) this.binding;
            binding41.llParentAcknowledgment.setVisibility(View.VISIBLE);

            BaseActivity ctx5 = requireBaseActivity();

            InjuryDetailBinding binding42 = (InjuryDetailBinding) this.binding;
            Spinner selectorParentAck = binding42.selectorParentAck;
            Intrinsics.checkNotNullExpressionValue(selectorParentAck, "selectorParentAck");
            // Fills the acknowledgment spinner from the injuryType attribute using the
            // item_spn_injury row layout. onTitleChanged later treats position 0 as no choice
            // made.
            ViewUtils.setupSpinner(ctx5, selectorParentAck, LayoutIds.item_spn_injury, AttrIds.injuryType);
            // Runs last, so the acknowledgment area starts in input mode or read-only mode
            // according to the saved parent signature.
            updateSignatureState();
        }
    }

    @Override
    public final void initListeners() {
        // Getting the value here creates the view model. Its state flow is observed as LiveData
        // with this fragment as the lifecycle owner, so ResultCallback receives submission
        // outcomes.
        FlowLiveDataConversions.asLiveData(((InjuryDetailViewModel) this.viewModel.getValue()).state).observe(this, new ResultCallback(this));
    }

    @Override
    public final void initUi() {
        // The parent date field is read once here and captured by the listener below, which passes
        // it to the picker in yyyy-MM-dd form.
        CustomEditText edtParentDate = ((InjuryDetailBinding) this.binding).edtParentDate;
        // A tap on the parent's date opens the date picker, which writes the picked day back into it.
        edtParentDate.setOnClickListener(view -> ViewUtils.showDatePicker(requireBaseActivity(), edtParentDate, null, null,
                false, false, false, null, "yyyy-MM-dd"));
    }

    @Override
    public final void onTitleChanged(String title) {
        InjuryModel injuryModel = injury;
        if (injuryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injury");
            throw null;
        }

        if (injuryModel.parentSignature.length() > 0) {
            showLoading();
            submitReport(title, true);

            return;
        }

        InjuryDetailBinding binding = (InjuryDetailBinding) this.binding;
        SignatureView parentalSign = binding.parentalSign;
        boolean isEmpty3 = parentalSign.isEmpty();

        // An empty pad stops submission. The pad is brought into view and the must_sign_signature
        // message is shown.
        if (isEmpty3) {

            InjuryDetailBinding binding2 = (InjuryDetailBinding) this.binding;
            ViewParent parent2 = binding2.parentalSign.getParent();
            InjuryDetailBinding binding3 = (InjuryDetailBinding) this.binding;
            InjuryDetailBinding binding4 = (InjuryDetailBinding) this.binding;
            SignatureView parentalSign2 = binding4.parentalSign;

            // requestChildFocus passes up the view hierarchy, so the enclosing NestedScrollView
            // can scroll the signature pad into view.
            parent2.requestChildFocus(binding3.parentalSign, parentalSign2);
            int error = StringResources.must_sign_signature;
            showErrorCode(error);

            return;
        }

        InjuryDetailBinding binding5 = (InjuryDetailBinding) this.binding;
        Spinner selectorParentAck = binding5.selectorParentAck;
        int selectedItemPosition = selectorParentAck.getSelectedItemPosition();
        // Position 0 counts as no acknowledgment chosen. The spinner is scrolled into view and the
        // method returns without submitting and without a message.
        if (selectedItemPosition == 0) {

            InjuryDetailBinding binding6 = (InjuryDetailBinding) this.binding;
            ViewParent parent3 = binding6.selectorParentAck.getParent();
            InjuryDetailBinding binding7 = (InjuryDetailBinding) this.binding;
            InjuryDetailBinding binding8 = (InjuryDetailBinding) this.binding;
            Spinner selectorParentAck2 = binding8.selectorParentAck;
            parent3.requestChildFocus(binding7.selectorParentAck, selectorParentAck2);

            return;

        }

        // Reached only with a drawn signature and a real spinner choice.
        submitReport(title, false);
    }

    /**
     * Switches the acknowledgment area between two modes based on whether parentSignature is
     * empty. Empty means input mode, with the pad, the date field and the input block visible.
     * Otherwise it is read-only, showing the parent text, the formatted date and the saved
     * signature image. Saved parent comments are copied into the note field in either mode.
     */
    public final void updateSignatureState() {
        InjuryModel injuryModel0 = this.injury;
        if (injuryModel0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injury");
            throw null;
        }

        // Without a saved parent signature the signing inputs are shown instead of the result.
        if (injuryModel0.parentSignature.length() == DEFAULT_ID) {
            InjuryDetailBinding binding9 = (InjuryDetailBinding) this.binding;
            binding9.parentalSign.setVisibility(View.VISIBLE);

            InjuryDetailBinding binding10 = (InjuryDetailBinding) this.binding;
            binding10.llParentDate.setVisibility(View.GONE);
            InjuryDetailBinding binding11 = (InjuryDetailBinding) this.binding;
            binding11.tvParentText.setVisibility(View.GONE);
            InjuryDetailBinding binding12 = (InjuryDetailBinding) this.binding;
            binding12.imvMibeNo.setVisibility(View.GONE);
            InjuryDetailBinding binding13 = (InjuryDetailBinding) this.binding;
            binding13.edtParentDate.setVisibility(View.VISIBLE);
            InjuryDetailBinding binding14 = (InjuryDetailBinding) this.binding;

            binding14.llParentInput.setVisibility(View.VISIBLE);

        } else {

            // Read-only mode hides every input and shows the stored acknowledgment.
            InjuryDetailBinding binding15 = (InjuryDetailBinding) this.binding;
            binding15.parentalSign.setVisibility(View.GONE);
            InjuryDetailBinding binding16 = (InjuryDetailBinding) this.binding;
            binding16.edtParentDate.setVisibility(View.GONE);
            InjuryDetailBinding binding17 = (InjuryDetailBinding) this.binding;
            binding17.llParentInput.setVisibility(View.GONE);
            InjuryDetailBinding binding18 = (InjuryDetailBinding) this.binding;
            binding18.tvParentText.setVisibility(View.VISIBLE);
            InjuryDetailBinding binding19 = (InjuryDetailBinding) this.binding;
            binding19.llParentDate.setVisibility(View.VISIBLE);
            InjuryDetailBinding binding20 = (InjuryDetailBinding) this.binding;

            binding20.imvMibeNo.setVisibility(View.VISIBLE);

            InjuryModel injuryModel = injury;
            if (injuryModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injury");
                throw null;
            }

            String parentName = injuryModel.parentName;
            String notifiedText = getString(StringResources.have_been_notified_of_my_child);
            InjuryModel injuryModel2 = injury;
            if (injuryModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injury");
                throw null;
            }

            String incidentType = injuryModel2.incidentType;
            // The sentence is built as "I ", the parent name, a space, the notified text, a space,
            // then the incident type. For a parent named Sam and the type Injury, it reads "I
            // Sam", then the resource text, then "Injury".
            String parentContent = StringUtils.builderOf("I ", parentName, " ", notifiedText, " ").append(incidentType).toString();

            InjuryDetailBinding binding21 = (InjuryDetailBinding) this.binding;
            binding21.tvParentText.setText(parentContent);

            InjuryDetailBinding binding22 = (InjuryDetailBinding) this.binding;
            InjuryModel injuryModel3 = injury;
            if (injuryModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injury");
                throw null;
            }

            Date date = injuryModel3.parentDate;
            // A saved signature is expected to come with a parentDate. If parentDate is null here,
            // checkNotNull throws and the rest of this method does not run.
            Intrinsics.checkNotNull(date);

            String parsedDate = ViewFinder.formatDate(date, "yyyy/MM/dd hh:mm aaa");
            binding22.tvParentDate.setText(parsedDate);

            ViewUtils instance = ViewUtils.alternateInstance;
            BaseActivity ctx = requireBaseActivity();

            InjuryDetailBinding binding23 = (InjuryDetailBinding) this.binding;
            ImageView imvMibeNo3 = binding23.imvMibeNo;
            InjuryModel injuryModel4 = injury;
            if (injuryModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injury");
                throw null;
            }

            String parentSignature = injuryModel4.parentSignature;
            instance.loadImageWithSize(ctx, imvMibeNo3, parentSignature, DEFAULT_ID, DEFAULT_ID);

        }

        InjuryModel injuryModel5 = injury;
        if (injuryModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injury");
            throw null;
        }

        // Non-empty saved comments prefill the note field. setSelection with the text's length
        // places the cursor after the last character, so the parent continues typing at the end.
        if (injuryModel5.parentComments.length() > DEFAULT_ID) {
            InjuryDetailBinding binding24 = (InjuryDetailBinding) this.binding;
            InjuryModel injuryModel6 = injury;
            if (injuryModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injury");
                throw null;
            }

            String parentComments = injuryModel6.parentComments;
            binding24.parentalNote.setText(parentComments);
            InjuryDetailBinding binding25 = (InjuryDetailBinding) this.binding;
            InjuryModel injuryModel7 = injury;
            if (injuryModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injury");
                throw null;
            }

            int length = injuryModel7.parentComments.length();
            binding25.parentalNote.setSelection(length);
        }
    }

    @Override
    public final void onItemClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Builds and launches the parent-signature request. signerId is the value onTitleChanged
     * received. isSavedSignature chooses between resending the stored signature and uploading the
     * newly drawn one.
     */
    public final void submitReport(String signerId, boolean isSavedSignature) {
        // An already signed report only needs an update when the parent comment changed.
        if (isSavedSignature) {
            InjuryModel injuryModel = injury;
            if (injuryModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injury");
                throw null;
            }
            // If the note text still equals the saved comments, nothing is sent. The
            // incident_report_updated message is shown and loading is hidden, which ends the
            // showLoading started in onTitleChanged.
            if (Intrinsics.areEqual(injuryModel.parentComments, String.valueOf(((InjuryDetailBinding) this.binding).parentalNote.getText()))) {
                int successMessage = StringResources.incident_report_updated;
                showErrorCode(successMessage);
                hideLoading();
                return;
            }
        }

        String base64Signature;
        String parentName;
        String incidentType;
        Bitmap bitmap;
        // Exactly one signature source is set. A saved signature sends the stored base64 string,
        // name and incident type, with a null bitmap. A new one sends the pad's bitmap, the typed
        // parent name and the spinner's selected text, with a null base64 string.
        if (isSavedSignature) {
            InjuryModel injuryModel = injury;
            if (injuryModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("injury");
                throw null;
            }
            base64Signature = injuryModel.parentSignature;
            parentName = injuryModel.parentName;
            incidentType = injuryModel.incidentType;
            bitmap = null;
        } else {
            bitmap = ((InjuryDetailBinding) this.binding).parentalSign.getSignaturePad().getSignatureBitmap();
            parentName = String.valueOf(((InjuryDetailBinding) this.binding).edtParent.getText());
            incidentType = ((InjuryDetailBinding) this.binding).selectorParentAck.getSelectedItem().toString();
            base64Signature = null;
        }

        InjuryDetailViewModel injuryViewModel = (InjuryDetailViewModel) this.viewModel.getValue();
        InjuryModel injuryModel2 = this.injury;
        if (injuryModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injury");
            throw null;
        }
        // Parent comments are always taken from the note field, so edits made in read-only mode
        // are what the update sends.
        String parentComments = String.valueOf(((InjuryDetailBinding) this.binding).parentalNote.getText());
        String reportId = injuryModel2.id;

        // Session values are read at submission time, so the request carries whichever user,
        // centre and token are current then.
        String userId = UserSession.getUserId();
        String centreId = UserSession.getCentreId();
        String token = UserSession.getToken();
        String centreAlias = UserSession.getCentreAlias();
        ImageUploader repository = injuryViewModel.repository;
        // Arguments are positional and several are Strings, so their order must match
        // SubmitParentSignatureSuspend's constructor exactly. The final argument is passed as
        // null.
        SubmitParentSignatureSuspend request = new SubmitParentSignatureSuspend(repository, bitmap, base64Signature, centreAlias, centreId, userId, token, signerId, reportId, parentName, incidentType, parentComments, isSavedSignature, null);
        // The request runs on the IO dispatcher inside the view model's scope, so it is not
        // cancelled when only this fragment's view is destroyed; the outcome arrives through
        // state, observed in initListeners.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(new ApiCallFlow(request), DispatcherHolder.io), new SubmitResultAction(injuryViewModel, null)), ViewModelKt.getViewModelScope(injuryViewModel));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.signatureBinding = null;
    }
}
