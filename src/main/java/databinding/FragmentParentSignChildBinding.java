/*
 * Gathers the views of the child sign-in fragment into final fields, which a caller fills once
 * with views it has already found. The constructor first stores each view under its layout name.
 * It then copies six of them into second fields, so the same widget objects are reachable under
 * two names and a write through either name reaches the same widget. getView returns the scroll
 * container that holds everything. Nothing here inflates, looks up or null-checks a view.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomCheckbox;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

/**
 * Views of the fragment_parent_sign_child layout. The sign-in list, the sign-in button, the pickup
 * time, the medication list and the person field are also read under the names the sign-in
 * observer and click listener use (recyclerView, submitButton and btnSignOut, edtPickupTime,
 * recyclerViewMedication, edtSecurityCode).
 */
public final class FragmentParentSignChildBinding implements ViewProvider {
    public final NestedScrollView root;

    public final CustomClickTextView btnSignIn;

    public final CustomCheckbox cbMedication;

    public final CustomCheckbox cbSunscreen;

    public final CustomEditText edtComment;

    public final CustomEditText edtEstimatePickup;

    public final CustomEditText edtMedicationName;

    public final CustomEditText edtPersonName;

    public final ImageView imvClearTime;

    public final CustomTextView lbMedicationApplied;

    public final CustomTextView lbPersonName;

    public final CustomTextView lbPickupTime;

    public final LinearLayout llMedication;

    public final LinearLayout llSunscreen;

    public final RelativeLayout rlPickupTime;

    public final RecyclerView rvChild;

    public final RecyclerView rvMedicationApplied;

    public final SignatureView signatureView;
    /**
     * Points at the same RecyclerView as rvChild, so an adapter set through either name replaces
     * the other's.
     */
    public final RecyclerView recyclerView;
    public final CustomClickTextView submitButton;
    /**
     * Both submitButton and btnSignOut are the sign-in button. A click listener set through one
     * name replaces a listener set through the other, because a view holds only one.
     */
    public final CustomClickTextView btnSignOut;
    public final CustomEditText edtPickupTime;
    public final RecyclerView recyclerViewMedication;
    /**
     * Not a separate input: this is edtPersonName, so reading it returns whatever was typed into
     * the person field.
     */
    public final CustomEditText edtSecurityCode;

    public FragmentParentSignChildBinding(NestedScrollView root, CustomClickTextView btnSignIn, CustomCheckbox cbMedication, CustomCheckbox cbSunscreen, CustomEditText edtComment, CustomEditText edtEstimatePickup, CustomEditText edtMedicationName, CustomEditText edtPersonName, ImageView imvClearTime, CustomTextView lbMedicationApplied, CustomTextView lbPersonName, CustomTextView lbPickupTime, LinearLayout llMedication, LinearLayout llSunscreen, RelativeLayout rlPickupTime, RecyclerView rvChild, RecyclerView rvMedicationApplied, SignatureView signatureView) {
        this.root = root;
        this.btnSignIn = btnSignIn;
        this.cbMedication = cbMedication;
        this.cbSunscreen = cbSunscreen;
        this.edtComment = edtComment;
        this.edtEstimatePickup = edtEstimatePickup;
        this.edtMedicationName = edtMedicationName;
        this.edtPersonName = edtPersonName;
        this.imvClearTime = imvClearTime;
        this.lbMedicationApplied = lbMedicationApplied;
        this.lbPersonName = lbPersonName;
        this.lbPickupTime = lbPickupTime;
        this.llMedication = llMedication;
        this.llSunscreen = llSunscreen;
        this.rlPickupTime = rlPickupTime;
        this.rvChild = rvChild;
        this.rvMedicationApplied = rvMedicationApplied;
        this.signatureView = signatureView;
        // These alias assignments read the constructor parameters, not the fields, so they do not
        // depend on the order of the assignments above them.
        this.recyclerView = rvChild;
        this.submitButton = btnSignIn;
        this.btnSignOut = btnSignIn;
        this.edtPickupTime = edtEstimatePickup;
        this.recyclerViewMedication = rvMedicationApplied;
        this.edtSecurityCode = edtPersonName;
    }

    @Override
    public View getView() {
        return root;
    }
}
