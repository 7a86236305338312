/*
 * Pairs a constraint layout root with the custom edit text inside it, both supplied by the caller.
 * getView exposes the root, so the whole row is attached or shown as one view.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomEditText;

public final class EditTextRowBinding implements ViewProvider {
    public final CustomEditText editText;

    public final ConstraintLayout root;

    public EditTextRowBinding(ConstraintLayout constraintLayout, CustomEditText editText) {
        this.root = constraintLayout;
        this.editText = editText;
    }

    @Override
    public View getView() {
        return root;
    }
}
