/*
 * Holds the upload screen's views as public final fields. getView returns the LinearLayout root,
 * so code that only knows ViewProvider can still attach the whole screen.
 */
package binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.RectangleImageView;

/**
 * Views of the activity_upload_child_document layout.
 */
public final class UploadChildDocumentBinding implements ViewProvider {
    public final LinearLayout root;

    public final CustomImageButton clearButton;

    public final ImageButton clearTimeButton;

    public final RectangleImageView mediaImage;

    public final CustomEditText noteEditText;

    public final CustomEditText timeEditText;

    public final CustomEditText titleEditText;

    /**
     * Only stores the references it is given and does no lookup or null check. The three
     * CustomEditText arguments come in note, time, title order, so passing two of them in swapped
     * slots still compiles and only shows up at run time.
     */
    public UploadChildDocumentBinding(LinearLayout root, CustomImageButton clearButton, ImageButton clearTimeButton, RectangleImageView mediaImage, CustomEditText noteEditText, CustomEditText timeEditText, CustomEditText titleEditText) {
        this.root = root;
        this.clearButton = clearButton;
        this.clearTimeButton = clearTimeButton;
        this.mediaImage = mediaImage;
        this.noteEditText = noteEditText;
        this.timeEditText = timeEditText;
        this.titleEditText = titleEditText;
    }

    @Override
    public View getView() {
        return root;
    }
}
