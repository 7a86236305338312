/*
 * Inflates the note dialog's layout with no parent, then looks up its title, text and OK button
 * once in the private constructor. A caller therefore gets a ready binding from inflate alone.
 * getView returns the LinearLayout root for use as the dialog's content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;
import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Binding of the note dialog (dialog_allergies): its title, its text and the OK button.
 */
public final class DialogAllergiesBinding implements ViewProvider {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CustomTextView dialogTitle;
    @NonNull
    public final CustomTextView dialogAllergiesTxt;
    @NonNull
    public final CustomClickTextView dialogAllergiesBtnOk;

    private DialogAllergiesBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.dialogTitle = root.findViewById(ViewIds.dialog_title);
        this.dialogAllergiesTxt = root.findViewById(ViewIds.dialog_allergies_txt);
        this.dialogAllergiesBtnOk = root.findViewById(ViewIds.dialog_allergies_btn_ok);
    }

    @NonNull
    public static DialogAllergiesBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes are dropped; the cast requires the
        // layout's top element to be a LinearLayout.
        return new DialogAllergiesBinding((LinearLayout) inflater.inflate(LayoutIds.dialog_allergies, null, false));
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
