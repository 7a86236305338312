/*
 * Holds the widgets of a consent form layout, all passed in ready-made through one constructor and
 * kept in final fields. Callers read or write the edit fields, the signature view and the media
 * view directly, while getView exposes only the root LinearLayout for attaching to a parent. The
 * class neither inflates nor looks up views itself, so whoever builds it must supply every widget.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.MediaView;
import au.com.dortelio.ui.view.SignatureView;

public final class ConsentFormBinding implements ViewProvider
{
    public final CustomEditText nameEdit;
    public final CustomEditText addressEdit;
    public final CustomTextView dateText;
    public final LinearLayout rootLayout;
    public final CustomEditText phoneEdit;
    public final MediaView mediaView;
    public final CustomEditText emailEdit;
    public final CircularImageView avatarImage;
    public final SignatureView signatureView;
    public final CustomClickTextView saveText;
    public final CustomTextView noteText;
    /**
     * A nested binding rather than a plain view, so the media section's own widgets are reached
     * through its fields, not through this class.
     */
    public final MultiLayoutBinding2 mediaSection;
    public final CustomTextView hintText;
    public final CustomTextView titleText;
    public final CustomClickTextView actionText;
    public final CustomTextView sizeText;
    public final ImageView photoImage;
    
    /**
     * Parameters follow this order, not the field declaration order. Arguments of the same type,
     * such as the four CustomEditText ones, compile in any arrangement, so passing two of them in
     * swapped places binds the wrong widget without error.
     */
    public ConsentFormBinding(final LinearLayout rootLayout, final CustomClickTextView actionText, final CustomEditText nameEdit, final CustomEditText addressEdit, final CustomEditText phoneEdit, final CustomEditText emailEdit, final CircularImageView avatarImage, final ImageView photoImage, final CustomTextView titleText, final MultiLayoutBinding2 mediaSection, final MediaView mediaView, final SignatureView signatureView, final CustomTextView dateText, final CustomTextView noteText, final CustomTextView sizeText, final CustomClickTextView saveText, final CustomTextView hintText) {
        this.rootLayout = rootLayout;
        this.actionText = actionText;
        this.nameEdit = nameEdit;
        this.addressEdit = addressEdit;
        this.phoneEdit = phoneEdit;
        this.emailEdit = emailEdit;
        this.avatarImage = avatarImage;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.mediaSection = mediaSection;
        this.mediaView = mediaView;
        this.signatureView = signatureView;
        this.dateText = dateText;
        this.noteText = noteText;
        this.sizeText = sizeText;
        this.saveText = saveText;
        this.hintText = hintText;
    }
    
    @Override
    public final View getView() {
        return (View)this.rootLayout;
    }
}
