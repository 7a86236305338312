/*
 * Keeps the first wait-list step's seven views as final fields, filled once by the constructor,
 * with getView returning the RelativeLayout root for the ViewProvider caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/**
 * Binding of the wait list's first step (fragment_wait_list_step_1): the parent's names, email,
 * phone and relationship, and the next button.
 */
public final class WaitListStep1Binding implements ViewProvider {

    /**
     * This root is what getView returns; nothing here attaches it to a parent.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final CustomClickTextView btnNext;
    @NonNull
    public final CustomEditText edtEmail;
    @NonNull
    public final CustomEditText edtFirstName;
    @NonNull
    public final CustomEditText edtPhone;
    @NonNull
    public final CustomEditText edtSurName;
    @NonNull
    public final Spinner spnRelationship;

    /**
     * Four parameters are CustomEditText in the order email, first name, phone, surname, so a call
     * that passes them in another order compiles yet binds the wrong fields.
     */
    public WaitListStep1Binding(@NonNull RelativeLayout root, @NonNull CustomClickTextView btnNext,
            @NonNull CustomEditText edtEmail, @NonNull CustomEditText edtFirstName,
            @NonNull CustomEditText edtPhone, @NonNull CustomEditText edtSurName,
            @NonNull Spinner spnRelationship) {
        this.root = root;
        this.btnNext = btnNext;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtPhone = edtPhone;
        this.edtSurName = edtSurName;
        this.spnRelationship = spnRelationship;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
