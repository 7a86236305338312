/*
 * Inflates and wraps a dialog layout whose ConstraintLayout root holds an OK button, an edit field
 * for the note and a title label. inflate is the factory: it inflates the layout detached, checks
 * each child and throws on the first one missing, then casts the root and builds the binding. All
 * fields are final and annotated non-null, so a caller can wire the button and read the note
 * straight from the fields. getView returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import views.ViewFinder;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

@SuppressWarnings("unused")
public final class ChildNoteDialogBinding implements ViewProvider {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CustomClickTextView okButton;
    @NonNull
    public final CustomEditText noteEdit;
    @NonNull
    public final CustomTextView titleLabel;

    /**
     * Stores the references as given, with no lookup or check; only inflate verifies that the
     * views exist.
     */
    public ChildNoteDialogBinding(@NonNull ConstraintLayout root,
                                  @NonNull CustomClickTextView okButton,
                                  @NonNull CustomEditText noteEdit,
                                  @NonNull CustomTextView titleLabel,
                                  int viewType) {
        this.root = root;
        this.okButton = okButton;
        this.noteEdit = noteEdit;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ChildNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // window or container itself.
        View root = inflater.inflate(LayoutIds.dialog_edit_child_note,
                null, false);
        CustomClickTextView okButton =
                (CustomClickTextView) ViewFinder.find(ViewIds.dialog_child_note_btn_ok, root);
        // Checks run in the order button, edit field, title; the first missing view aborts the
        // method, so no partly filled binding is ever returned.
        if (okButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.dialog_child_note_btn_ok));
        }
        CustomEditText noteEdit =
                (CustomEditText) ViewFinder.find(ViewIds.dialog_child_note_edt, root);
        if (noteEdit == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.dialog_child_note_edt));
        }
        CustomTextView titleLabel =
                (CustomTextView) ViewFinder.find(ViewIds.dialog_child_note_lb_title, root);
        if (titleLabel == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + root.getResources()
                            .getResourceName(ViewIds.dialog_child_note_lb_title));
        }
        // The root is cast to ConstraintLayout, so a layout whose top element has another type
        // throws ClassCastException here.
        return new ChildNoteDialogBinding(
                (ConstraintLayout) root, okButton,
                noteEdit, titleLabel, 1);
    }

    @NonNull
    @Override
    public View getView() {
        return root;
    }
}
