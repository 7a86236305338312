/*
 * Pairs a RelativeLayout root with the clickable text view and the edit text inside it, all
 * supplied by the caller. getView returns the root, and the button and the input are reached
 * through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

public final class EditRelativeBinding implements ViewProvider {
    public final RelativeLayout root;

    public final CustomClickTextView button;

    public final CustomEditText input;

    @Override
    public View getView() {
        return root;
    }
    public EditRelativeBinding(RelativeLayout relativeLayout, CustomClickTextView button, CustomEditText input) {
        this.root = relativeLayout;
        this.button = button;
        this.input = input;
    }

}
