/*
 * Holds a ConstraintLayout root with a button, three CustomEditText fields and a ScalingImageView,
 * each set once by the constructor and read directly by callers; getView returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.ScalingImageView;

public final class ScalingImageBinding implements ViewProvider {

    public final ConstraintLayout root;

    public final CustomClickTextView button;
    public final CustomEditText editTextOne;
    public final CustomEditText editTextTwo;
    public final CustomEditText editTextThree;
    public final ScalingImageView image;

    /**
     * Arguments are stored in the order they are declared; no view is looked up or checked here,
     * so the caller must supply all six already found.
     */
    public ScalingImageBinding(
        @NonNull ConstraintLayout root,
        @NonNull CustomClickTextView button,
        @NonNull CustomEditText editTextOne,
        @NonNull CustomEditText editTextTwo,
        @NonNull CustomEditText editTextThree,
        @NonNull ScalingImageView image
    ) {
        this.root = root;
        this.button = button;
        this.editTextOne = editTextOne;
        this.editTextTwo = editTextTwo;
        this.editTextThree = editTextThree;
        this.image = image;
    }

    @NonNull
    @Override
    public final View getView() {
        return root;
    }
}
