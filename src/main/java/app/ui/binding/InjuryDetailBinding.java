/*
 * Carries a reference to every view of the injury report screen, so callers reach them as final
 * fields instead of looking them up. Nothing here finds or checks views: whoever builds this must
 * look up each one and pass it to the constructor. getView then exposes the scroll view as the
 * screen's root. The ll-prefixed containers group sections, the tv-prefixed texts show values, and
 * the edit texts, spinner and signature view are the views that take input.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

/**
 * Holds the injury report screen: incident, actions, notifications, signatures and the parent's acknowledgment.
 */
public final class InjuryDetailBinding implements ViewProvider {

    /**
     * Returned by getView, so this is the one view a caller attaches; the other fields are only
     * references used to fill the screen.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * This is a different field from llChecklist, though both are LinearLayouts with
     * near-identical names. The constructor assigns each from its own argument, so they are the
     * same view only if the caller passes one view twice.
     */
    @NonNull
    public final LinearLayout checkListLl;

    @NonNull
    public final CustomEditText edtParent;

    @NonNull
    public final CustomEditText edtParentDate;

    /**
     * Unlike parentalSign, which is a SignatureView, the admin, RP, staff and witness signature
     * fields are plain ImageViews, each paired by name with a tv...Name text.
     */
    @NonNull
    public final ImageView imvAdminSign;

    @NonNull
    public final ImageView imvMibeNo;

    @NonNull
    public final ImageView imvRpSign;

    @NonNull
    public final ImageView imvStaffSign;

    @NonNull
    public final ImageView imvWitnessSign;

    @NonNull
    public final LinearLayout llAdditional;

    @NonNull
    public final LinearLayout llAdmin;

    @NonNull
    public final LinearLayout llChecklist;

    @NonNull
    public final LinearLayout llMedical;

    @NonNull
    public final LinearLayout llNotiOther;

    @NonNull
    public final LinearLayout llNotiParent;

    @NonNull
    public final LinearLayout llNotiRegulatory;

    @NonNull
    public final LinearLayout llParentAcknowledgment;

    @NonNull
    public final LinearLayout llParentDate;

    @NonNull
    public final LinearLayout llParentInput;

    @NonNull
    public final LinearLayout llRp;

    /**
     * This MediaView is the app's own view class, not the ads library's MediaView used by the
     * native ad row.
     */
    @NonNull
    public final MediaView mediaViewChecklist;

    @NonNull
    public final CustomEditText parentalNote;

    /**
     * This is the only SignatureView here. The binding keeps no stroke data or other state beyond
     * the reference, so whatever is drawn lives in the view.
     */
    @NonNull
    public final SignatureView parentalSign;

    /**
     * This is a plain Spinner, and no adapter or choices are set here; the caller supplies both.
     */
    @NonNull
    public final Spinner selectorParentAck;

    @NonNull
    public final CustomTextView tvActionDetail;

    @NonNull
    public final CustomTextView tvActionMedical;

    @NonNull
    public final CustomTextView tvActionMedicalStep;

    @NonNull
    public final CustomTextView tvActionService;

    @NonNull
    public final CustomTextView tvAdditionalNote;

    @NonNull
    public final CustomTextView tvAdminName;

    @NonNull
    public final CustomTextView tvIncidentActivity;

    @NonNull
    public final CustomTextView tvIncidentCause;

    @NonNull
    public final CustomTextView tvIncidentMissing;

    @NonNull
    public final CustomTextView tvIncidentRemoved;

    @NonNull
    public final CustomTextView tvIncidentSurrounding;

    @NonNull
    public final CustomTextView tvNotiDirector;

    @NonNull
    public final CustomTextView tvNotiOther;

    @NonNull
    public final CustomTextView tvNotiParent;

    @NonNull
    public final CustomTextView tvNotiRegulatory;

    /**
     * This field is separate from edtParentDate: one is a CustomTextView and the other a
     * CustomEditText, so text written to one never appears in the other.
     */
    @NonNull
    public final CustomTextView tvParentDate;

    @NonNull
    public final CustomTextView tvParentText;

    @NonNull
    public final CustomTextView tvReportMedical;

    @NonNull
    public final CustomTextView tvRpName;

    @NonNull
    public final CustomTextView tvStaffName;

    @NonNull
    public final CustomTextView tvWitnessName;

    /**
     * Parameters follow the field order. Many share a type (21 CustomTextViews, 12 LinearLayouts,
     * 5 ImageViews, 3 CustomEditTexts), so swapping two of them compiles and silently binds the
     * wrong view.
     */
    public InjuryDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull LinearLayout checkListLl,
            @NonNull CustomEditText edtParent,
            @NonNull CustomEditText edtParentDate,
            @NonNull ImageView imvAdminSign,
            @NonNull ImageView imvMibeNo,
            @NonNull ImageView imvRpSign,
            @NonNull ImageView imvStaffSign,
            @NonNull ImageView imvWitnessSign,
            @NonNull LinearLayout llAdditional,
            @NonNull LinearLayout llAdmin,
            @NonNull LinearLayout llChecklist,
            @NonNull LinearLayout llMedical,
            @NonNull LinearLayout llNotiOther,
            @NonNull LinearLayout llNotiParent,
            @NonNull LinearLayout llNotiRegulatory,
            @NonNull LinearLayout llParentAcknowledgment,
            @NonNull LinearLayout llParentDate,
            @NonNull LinearLayout llParentInput,
            @NonNull LinearLayout llRp,
            @NonNull MediaView mediaViewChecklist,
            @NonNull CustomEditText parentalNote,
            @NonNull SignatureView parentalSign,
            @NonNull Spinner selectorParentAck,
            @NonNull CustomTextView tvActionDetail,
            @NonNull CustomTextView tvActionMedical,
            @NonNull CustomTextView tvActionMedicalStep,
            @NonNull CustomTextView tvActionService,
            @NonNull CustomTextView tvAdditionalNote,
            @NonNull CustomTextView tvAdminName,
            @NonNull CustomTextView tvIncidentActivity,
            @NonNull CustomTextView tvIncidentCause,
            @NonNull CustomTextView tvIncidentMissing,
            @NonNull CustomTextView tvIncidentRemoved,
            @NonNull CustomTextView tvIncidentSurrounding,
            @NonNull CustomTextView tvNotiDirector,
            @NonNull CustomTextView tvNotiOther,
            @NonNull CustomTextView tvNotiParent,
            @NonNull CustomTextView tvNotiRegulatory,
            @NonNull CustomTextView tvParentDate,
            @NonNull CustomTextView tvParentText,
            @NonNull CustomTextView tvReportMedical,
            @NonNull CustomTextView tvRpName,
            @NonNull CustomTextView tvStaffName,
            @NonNull CustomTextView tvWitnessName) {
        // These are plain assignments with no checks. @NonNull only marks the expectation for
        // tools, so a null argument is stored as it is.
        this.rootView = rootView;
        this.checkListLl = checkListLl;
        this.edtParent = edtParent;
        this.edtParentDate = edtParentDate;
        this.imvAdminSign = imvAdminSign;
        this.imvMibeNo = imvMibeNo;
        this.imvRpSign = imvRpSign;
        this.imvStaffSign = imvStaffSign;
        this.imvWitnessSign = imvWitnessSign;
        this.llAdditional = llAdditional;
        this.llAdmin = llAdmin;
        this.llChecklist = llChecklist;
        this.llMedical = llMedical;
        this.llNotiOther = llNotiOther;
        this.llNotiParent = llNotiParent;
        this.llNotiRegulatory = llNotiRegulatory;
        this.llParentAcknowledgment = llParentAcknowledgment;
        this.llParentDate = llParentDate;
        this.llParentInput = llParentInput;
        this.llRp = llRp;
        this.mediaViewChecklist = mediaViewChecklist;
        this.parentalNote = parentalNote;
        this.parentalSign = parentalSign;
        this.selectorParentAck = selectorParentAck;
        this.tvActionDetail = tvActionDetail;
        this.tvActionMedical = tvActionMedical;
        this.tvActionMedicalStep = tvActionMedicalStep;
        this.tvActionService = tvActionService;
        this.tvAdditionalNote = tvAdditionalNote;
        this.tvAdminName = tvAdminName;
        this.tvIncidentActivity = tvIncidentActivity;
        this.tvIncidentCause = tvIncidentCause;
        this.tvIncidentMissing = tvIncidentMissing;
        this.tvIncidentRemoved = tvIncidentRemoved;
        this.tvIncidentSurrounding = tvIncidentSurrounding;
        this.tvNotiDirector = tvNotiDirector;
        this.tvNotiOther = tvNotiOther;
        this.tvNotiParent = tvNotiParent;
        this.tvNotiRegulatory = tvNotiRegulatory;
        this.tvParentDate = tvParentDate;
        this.tvParentText = tvParentText;
        this.tvReportMedical = tvReportMedical;
        this.tvRpName = tvRpName;
        this.tvStaffName = tvStaffName;
        this.tvWitnessName = tvWitnessName;
    }

    @Override
    @NonNull
    public View getView() {
        // The whole screen hangs off this scroll view, so placing it places every section; the
        // inner containers are reached only through their own fields.
        return rootView;
    }
}
