/*
 * Keeps references to every view of the medication authorisation form in final fields that only
 * the public constructor sets. There is no inflate or bind here, so the caller looks the views up
 * and must pass non-null ones, as annotated. container has no parameter of its own and is filled
 * from adminLayout, which makes the two fields one view under two names. getView returns the
 * RelativeLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.SignatureView;

/**
 * Holds the medication authorisation form: the child and parent, the medication's details, how
 * the authorisation was given, the administration rows (also reachable as container) and the
 * parent's signature.
 */
public final class MedicationFormBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout root;

    /**
     * The six checkboxes are held independently; no field or method here groups them or keeps them
     * mutually exclusive.
     */
    @NonNull
    public final CustomCheckbox enrolmentFormCheckbox;

    @NonNull
    public final CustomCheckbox faceToFaceCheckbox;

    @NonNull
    public final CustomCheckbox recurringCheckbox;

    @NonNull
    public final CustomCheckbox verbalCheckbox;

    @NonNull
    public final CustomCheckbox writtenCheckbox;

    @NonNull
    public final CustomCheckbox originalPackagingCheckbox;

    @NonNull
    public final CustomEditText commentsEdit;

    @NonNull
    public final CustomEditText dateTimeContactedEdit;

    @NonNull
    public final CustomEditText expiryEdit;

    @NonNull
    public final CustomEditText lastAdministeredEdit;

    @NonNull
    public final CustomEditText nameEdit;

    @NonNull
    public final CustomEditText reasonEdit;

    @NonNull
    public final CustomEditText recurringEdit;

    @NonNull
    public final NestedScrollView formScrollView;

    @NonNull
    public final LinearLayout adminLayout;

    @NonNull
    public final LinearLayout authorizationLayout;

    @NonNull
    public final LinearLayout signatureLayout;

    @NonNull
    public final RelativeLayout mediaLayout;

    /**
     * Both spinners are stored exactly as passed; nothing here sets their adapters or selection.
     */
    @NonNull
    public final Spinner childrenSpinner;

    @NonNull
    public final Spinner parentSpinner;

    @NonNull
    public final SignatureView parentSignatureView;

    @NonNull
    public final CustomClickTextView mediaText;

    /**
     * Always the same object as adminLayout, so children added or removed through either field
     * appear in both.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Arguments are positional and many share a type: six CustomCheckbox, seven CustomEditText,
     * three LinearLayout after the root and two Spinner. Swapping, say, expiryEdit and
     * lastAdministeredEdit compiles silently but wires the wrong fields, so call sites must keep
     * this exact order.
     */
    public MedicationFormBinding(@NonNull RelativeLayout root,
            @NonNull CustomCheckbox enrolmentFormCheckbox,
            @NonNull CustomCheckbox faceToFaceCheckbox,
            @NonNull CustomCheckbox recurringCheckbox,
            @NonNull CustomCheckbox verbalCheckbox,
            @NonNull CustomCheckbox writtenCheckbox,
            @NonNull CustomCheckbox originalPackagingCheckbox,
            @NonNull CustomEditText commentsEdit,
            @NonNull CustomEditText dateTimeContactedEdit,
            @NonNull CustomEditText expiryEdit,
            @NonNull CustomEditText lastAdministeredEdit,
            @NonNull CustomEditText nameEdit,
            @NonNull CustomEditText reasonEdit,
            @NonNull CustomEditText recurringEdit,
            @NonNull NestedScrollView formScrollView,
            @NonNull LinearLayout adminLayout,
            @NonNull LinearLayout authorizationLayout,
            @NonNull LinearLayout signatureLayout,
            @NonNull RelativeLayout mediaLayout,
            @NonNull Spinner childrenSpinner,
            @NonNull Spinner parentSpinner,
            @NonNull SignatureView parentSignatureView,
            @NonNull CustomClickTextView mediaText) {
        this.root = root;
        this.enrolmentFormCheckbox = enrolmentFormCheckbox;
        this.faceToFaceCheckbox = faceToFaceCheckbox;
        this.recurringCheckbox = recurringCheckbox;
        this.verbalCheckbox = verbalCheckbox;
        this.writtenCheckbox = writtenCheckbox;
        this.originalPackagingCheckbox = originalPackagingCheckbox;
        this.commentsEdit = commentsEdit;
        this.dateTimeContactedEdit = dateTimeContactedEdit;
        this.expiryEdit = expiryEdit;
        this.lastAdministeredEdit = lastAdministeredEdit;
        this.nameEdit = nameEdit;
        this.reasonEdit = reasonEdit;
        this.recurringEdit = recurringEdit;
        this.formScrollView = formScrollView;
        this.adminLayout = adminLayout;
        this.authorizationLayout = authorizationLayout;
        this.signatureLayout = signatureLayout;
        this.mediaLayout = mediaLayout;
        this.childrenSpinner = childrenSpinner;
        this.parentSpinner = parentSpinner;
        this.parentSignatureView = parentSignatureView;
        this.mediaText = mediaText;
        // Set from the adminLayout parameter rather than a separate one, so changing the
        // adminLayout argument changes container too.
        this.container = adminLayout;
    }

    /**
     * Returns root, not formScrollView or any inner layout.
     */
    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
