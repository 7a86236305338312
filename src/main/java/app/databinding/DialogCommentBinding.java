/*
 * Inflates dialog_comment and holds its title, comment field and cancel view. The constructor also
 * lets a caller wrap views it has already found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.R;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/** A dialog with a title, one comment field and a cancel action. */
public final class DialogCommentBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomTextView title;

    public final CustomEditText edComment;

    public final CustomTextView cancel;

    /**
     * Stores the views as given. Nothing here checks them for null.
     */
    public DialogCommentBinding(LinearLayout root, CustomTextView title, CustomEditText edComment,
            CustomTextView cancel) {
        this.root = root;
        this.title = title;
        this.edComment = edComment;
        this.cancel = cancel;
    }

    public static DialogCommentBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_comment, null, false);
        // The root must be a LinearLayout or the cast throws. A layout without title, ed_comment
        // or cancel leaves that field null instead of failing.
        return new DialogCommentBinding((LinearLayout) view, view.findViewById(R.id.title),
                view.findViewById(R.id.ed_comment), view.findViewById(R.id.cancel));
    }

    /**
     * Returns the same object as getView, typed as LinearLayout.
     */
    public LinearLayout getRoot() {
        return root;
    }

    @Override
    public View getView() {
        return root;
    }
}
