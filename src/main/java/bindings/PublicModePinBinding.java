/*
 * Holds the PIN screen's views as public final fields. getView returns the RelativeLayout root, so
 * a caller can show the whole screen through the ViewProvider interface alone.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import app.ui.ViewProvider;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;

/**
 * Views of the fragment_pin layout.
 */
public final class PublicModePinBinding implements ViewProvider {
    public final RelativeLayout root;

    public final LinearLayout centreLayout;

    public final LinearLayout optionsLayout;

    public final LinearLayout roomLayout;

    public final LinearLayout responsiblePersonLayout;

    public final CustomImageButton logoButton;

    public final CustomClickTextView submitButton;

    public final CustomEditText pinEdit;

    /**
     * Only stores the references and checks nothing. The four LinearLayout arguments (centre,
     * options, room, responsible person) share a type, so an argument passed in the wrong slot
     * compiles and only shows up as the wrong view being changed.
     */
    public PublicModePinBinding(RelativeLayout root, LinearLayout centreLayout, LinearLayout optionsLayout, LinearLayout roomLayout, LinearLayout responsiblePersonLayout, CustomImageButton logoButton, CustomClickTextView submitButton, CustomEditText pinEdit) {
        this.root = root;
        this.centreLayout = centreLayout;
        this.optionsLayout = optionsLayout;
        this.roomLayout = roomLayout;
        this.responsiblePersonLayout = responsiblePersonLayout;
        this.logoButton = logoButton;
        this.submitButton = submitButton;
        this.pinEdit = pinEdit;
    }

    @Override
    public View getView() {
        return root;
    }
}
