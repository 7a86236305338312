/*
 * Holds the already-inflated widgets of an edit form: text inputs, a spinner, a list, an image, a
 * button and captions, each set once through the constructor. getView returns the root
 * LinearLayout, which is the view callers attach. The other fields are for filling and reading the
 * form.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.RectangleImageView;

public final class EditFormBinding implements ViewProvider
{
    public final CustomEditText addressEdit;
    public final LinearLayout rootLayout;
    public final CustomEditText remarksEdit;
    public final CustomEditText nameEdit;
    public final CustomEditText notesEdit;
    public final RectangleImageView photoImage;
    public final CustomTextView captionText;
    /**
     * A child container distinct from the root; getView never returns it.
     */
    public final RelativeLayout containerLayout;
    public final RecyclerView recyclerView;
    public final CustomTextView labelText;
    public final CustomImageButton actionButton;
    public final CustomTextView titleText;
    public final Spinner spinner;
    
    /**
     * Arguments follow this order rather than the field order. The four CustomEditText and three
     * CustomTextView parameters share types, so swapping two of them compiles but binds the wrong
     * widget.
     */
    public EditFormBinding(final LinearLayout rootLayout, final CustomImageButton actionButton, final RectangleImageView photoImage, final RelativeLayout containerLayout, final RecyclerView recyclerView, final Spinner spinner, final CustomTextView titleText, final CustomEditText nameEdit, final CustomTextView labelText, final CustomEditText notesEdit, final CustomTextView captionText, final CustomEditText addressEdit, final CustomEditText remarksEdit) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.photoImage = photoImage;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.titleText = titleText;
        this.nameEdit = nameEdit;
        this.labelText = labelText;
        this.notesEdit = notesEdit;
        this.captionText = captionText;
        this.addressEdit = addressEdit;
        this.remarksEdit = remarksEdit;
    }
    
    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}
