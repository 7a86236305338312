/*
 * Keeps the centre check-in screen's views, which are passed in already found, under field names,
 * and returns the root as the binding's view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * Holds the centre check-in screen: the check-in form, its submit button (also checkInButton) and
 * the "or" separator.
 */
public final class ActivityQuaneRiaBinding implements ViewProvider {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CustomClickTextView btnSubmit;

    @NonNull
    public final CustomTextView tvOr;

    @NonNull
    public final MultiViewBinding layoutCheckIn;

    @NonNull
    public final CustomClickTextView checkInButton;

    /**
     * Nothing is looked up here; each view comes in as an argument.
     */
    public ActivityQuaneRiaBinding(@NonNull ConstraintLayout root,
            @NonNull CustomClickTextView btnSubmit,
            @NonNull CustomTextView tvOr,
            @NonNull MultiViewBinding layoutCheckIn) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.tvOr = tvOr;
        this.layoutCheckIn = layoutCheckIn;
        // Both names point at one button, so a click listener set through one name replaces a
        // listener set through the other.
        this.checkInButton = btnSubmit;
    }

    @Override
    @NonNull
    public View getView() {
        return root;
    }
}
