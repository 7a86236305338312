package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

/**
 * Holds the visitor sign-in form: the visitor's details, the regular visitors to pick from, the
 * signature and the sign-in button. The regular-visitor picker fills the fields under its own
 * names (nameInput, phoneInput, emailInput, companyInput, reasonInput, in the form's order); the
 * form has no email field, so emailInput is a field outside the layout, neither shown nor sent.
 */
public final class VisitorSignInBinding implements ViewProvider {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final CustomClickTextView btnSignIn;

    @NonNull
    public final CustomEditText edtComment;

    @NonNull
    public final CustomEditText edtCompany;

    @NonNull
    public final CustomEditText edtContact;

    @NonNull
    public final CustomEditText edtName;

    @NonNull
    public final CustomEditText edtWwcNumber;

    @NonNull
    public final CustomTextView lbRegular;

    @NonNull
    public final SignatureView signatureView;

    @NonNull
    public final Spinner spnRegularVisitors;

    @NonNull
    public final CustomEditText nameInput;

    @NonNull
    public final CustomEditText phoneInput;

    @NonNull
    public final CustomEditText emailInput;

    @NonNull
    public final CustomEditText companyInput;

    @NonNull
    public final CustomEditText reasonInput;

    @NonNull
    public final CustomTextView llRegularVisitors;

    public VisitorSignInBinding(@NonNull NestedScrollView root,
            @NonNull CustomClickTextView btnSignIn,
            @NonNull CustomEditText edtComment,
            @NonNull CustomEditText edtCompany,
            @NonNull CustomEditText edtContact,
            @NonNull CustomEditText edtName,
            @NonNull CustomEditText edtWwcNumber,
            @NonNull CustomTextView lbRegular,
            @NonNull SignatureView signatureView,
            @NonNull Spinner spnRegularVisitors) {
        this.root = root;
        this.btnSignIn = btnSignIn;
        this.edtComment = edtComment;
        this.edtCompany = edtCompany;
        this.edtContact = edtContact;
        this.edtName = edtName;
        this.edtWwcNumber = edtWwcNumber;
        this.lbRegular = lbRegular;
        this.signatureView = signatureView;
        this.spnRegularVisitors = spnRegularVisitors;
        this.nameInput = edtName;
        this.phoneInput = edtContact;
        this.emailInput = new CustomEditText(root.getContext());
        this.companyInput = edtCompany;
        this.reasonInput = edtComment;
        this.llRegularVisitors = lbRegular;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
