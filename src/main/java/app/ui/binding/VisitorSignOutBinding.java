/*
 * Wraps the sign-out form's scroll root, submit button, visitor list and signature pad. The
 * constructor stores them and sets btnSubmit to the same button object, and getView returns the
 * root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.SignatureView;

/**
 * Holds the visitor sign-out form: the visitors to sign out, the signature and the submit button
 * (also btnSubmit).
 */
public final class VisitorSignOutBinding implements ViewProvider {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final CustomClickTextView button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SignatureView signatureView;

    @NonNull
    public final CustomClickTextView btnSubmit;

    public VisitorSignOutBinding(@NonNull NestedScrollView root,
            @NonNull CustomClickTextView button,
            @NonNull RecyclerView recyclerView,
            @NonNull SignatureView signatureView) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
        this.signatureView = signatureView;
        // btnSubmit and button are one reference, so a click listener set through either name
        // replaces the listener on the single widget.
        this.btnSubmit = button;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
