/*
 * Carries the views of one medication administration page as final fields that the caller hands
 * in. The constructor assigns them in parameter order and does no lookup or null check. Sections
 * are LinearLayout containers, so a caller can show or hide a whole group of rows through one
 * field. The title and value text views come in pairs, so a row's label and content can be set or
 * hidden separately. getView returns the NestedScrollView, so the long page scrolls as a whole.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

/**
 * Views of one medication administration page: the dose, method and witness fields, the checks,
 * the authorisation, contact and comment rows, the media and the three signatures.
 */
public final class MedicationDetailBinding implements ViewProvider {
    public final NestedScrollView root;
    /**
     * Nothing in this class ties the two checkboxes together or requires either one to be ticked.
     */
    public final CustomCheckbox cbxFiveRights;
    public final CustomCheckbox cbxOriginalPackaging;
    public final CustomEditText edtDosageAdministered;
    public final CustomEditText edtMethod;
    public final CustomEditText edtTobeAdministered;
    public final CustomEditText edtWitnessName;
    public final ImageView imvMibeNo;
    public final LinearLayout llAdministered;
    public final LinearLayout llAdministeredInput;
    public final LinearLayout llAuthorisation;
    public final LinearLayout llComments;
    public final LinearLayout llCompleting;
    public final LinearLayout llMedia;
    public final LinearLayout llStaffAdmin;
    public final MediaView media;
    /**
     * Three separate SignatureView fields keep the parent, staff and witness signatures apart.
     * Passing the same view for two of them would make two fields share one signature.
     */
    public final SignatureView svParent;
    public final SignatureView svStaff;
    public final SignatureView svWitness;
    public final CustomTextView tvAuthorisationTypeTitle;
    public final CustomTextView tvAuthorisationTypeValue;
    public final CustomTextView tvComments;
    public final CustomTextView tvCommentsTitle;
    public final CustomTextView tvCommentsValue;
    public final CustomTextView tvContactDateTimeTitle;
    public final CustomTextView tvContactDateTimeValue;
    public final CustomTextView tvParentCarerContactedTitle;
    public final CustomTextView tvParentCarerContactedValue;
    public final CustomTextView tvParentName;

    /**
     * The constructor takes 29 views by position, and many share a type: seven LinearLayouts and
     * ten CustomTextViews. Swapping two of the same type compiles and silently binds the wrong
     * view, so every caller must match this parameter order exactly.
     */
    public MedicationDetailBinding(NestedScrollView root, CustomCheckbox cbxFiveRights, CustomCheckbox
            cbxOriginalPackaging, CustomEditText edtDosageAdministered, CustomEditText edtMethod,
            CustomEditText edtTobeAdministered, CustomEditText edtWitnessName, ImageView imvMibeNo,
            LinearLayout llAdministered, LinearLayout llAdministeredInput, LinearLayout llAuthorisation,
            LinearLayout llComments, LinearLayout llCompleting, LinearLayout llMedia, LinearLayout
            llStaffAdmin, MediaView media, SignatureView svParent, SignatureView svStaff, SignatureView
            svWitness, CustomTextView tvAuthorisationTypeTitle, CustomTextView tvAuthorisationTypeValue,
            CustomTextView tvComments, CustomTextView tvCommentsTitle, CustomTextView tvCommentsValue,
            CustomTextView tvContactDateTimeTitle, CustomTextView tvContactDateTimeValue, CustomTextView
            tvParentCarerContactedTitle, CustomTextView tvParentCarerContactedValue, CustomTextView
            tvParentName) {
        this.root = root;
        this.cbxFiveRights = cbxFiveRights;
        this.cbxOriginalPackaging = cbxOriginalPackaging;
        this.edtDosageAdministered = edtDosageAdministered;
        this.edtMethod = edtMethod;
        this.edtTobeAdministered = edtTobeAdministered;
        this.edtWitnessName = edtWitnessName;
        this.imvMibeNo = imvMibeNo;
        this.llAdministered = llAdministered;
        this.llAdministeredInput = llAdministeredInput;
        this.llAuthorisation = llAuthorisation;
        this.llComments = llComments;
        this.llCompleting = llCompleting;
        this.llMedia = llMedia;
        this.llStaffAdmin = llStaffAdmin;
        this.media = media;
        this.svParent = svParent;
        this.svStaff = svStaff;
        this.svWitness = svWitness;
        this.tvAuthorisationTypeTitle = tvAuthorisationTypeTitle;
        this.tvAuthorisationTypeValue = tvAuthorisationTypeValue;
        this.tvComments = tvComments;
        this.tvCommentsTitle = tvCommentsTitle;
        this.tvCommentsValue = tvCommentsValue;
        this.tvContactDateTimeTitle = tvContactDateTimeTitle;
        this.tvContactDateTimeValue = tvContactDateTimeValue;
        this.tvParentCarerContactedTitle = tvParentCarerContactedTitle;
        this.tvParentCarerContactedValue = tvParentCarerContactedValue;
        this.tvParentName = tvParentName;
    }

    @Override
    public View getView() {
        return root;
    }
}
