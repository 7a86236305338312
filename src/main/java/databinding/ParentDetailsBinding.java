/*
 * Holds the parent details form's ten text fields and its photo as final fields passed in already
 * found. The constructor only assigns them, and getView returns the RelativeLayout root.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.ScalingImageView;

/**
 * Views of the parent's own details form: its ten fields and the photo.
 */
public final class ParentDetailsBinding implements ViewProvider {
    public final RelativeLayout root;
    public final CustomEditText edtAddress;
    public final CustomEditText edtCrn;
    public final CustomEditText edtDob;
    public final CustomEditText edtEmail;
    public final CustomEditText edtHomePhone;
    public final CustomEditText edtPhone;
    public final CustomEditText edtPostcode;
    public final CustomEditText edtState;
    public final CustomEditText edtSuburb;
    public final CustomEditText edtWorkPhone;
    public final ScalingImageView imvPhoto;

    /**
     * Ten parameters share the CustomEditText type, so the compiler cannot catch two fields passed
     * in the wrong order. edtHomePhone and edtPhone, for example, are adjacent and would silently
     * swap.
     */
    public ParentDetailsBinding(RelativeLayout root, CustomEditText edtAddress, CustomEditText edtCrn, CustomEditText edtDob,
            CustomEditText edtEmail, CustomEditText edtHomePhone, CustomEditText edtPhone, CustomEditText edtPostcode,
            CustomEditText edtState, CustomEditText edtSuburb, CustomEditText edtWorkPhone, ScalingImageView imvPhoto) {
        this.root = root;
        this.edtAddress = edtAddress;
        this.edtCrn = edtCrn;
        this.edtDob = edtDob;
        this.edtEmail = edtEmail;
        this.edtHomePhone = edtHomePhone;
        this.edtPhone = edtPhone;
        this.edtPostcode = edtPostcode;
        this.edtState = edtState;
        this.edtSuburb = edtSuburb;
        this.edtWorkPhone = edtWorkPhone;
        this.imvPhoto = imvPhoto;
    }

    @Override
    public View getView() {
        return root;
    }
}
