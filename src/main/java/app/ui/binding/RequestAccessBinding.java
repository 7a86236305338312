/*
 * Keeps the request access views in final fields and returns root as its ViewProvider view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;

/**
 * Views of the fragment_request_access layout: the terms row, the submit button and the email field.
 */
public final class RequestAccessBinding implements ViewProvider {
    public final RelativeLayout root;

    /**
     * A nested binding object, not a View; its own views are reached through it.
     */
    public final MultiLayoutBinding2 layoutTerm;

    public final CustomClickTextView btnSubmit;

    public final DrawableEditText edtEmail;

    public RequestAccessBinding(RelativeLayout root, MultiLayoutBinding2 layoutTerm, CustomClickTextView btnSubmit, DrawableEditText edtEmail) {
        this.root = root;
        this.layoutTerm = layoutTerm;
        this.btnSubmit = btnSubmit;
        this.edtEmail = edtEmail;
    }

    @Override
    public View getView() {
        return root;
    }
}
