/*
 * Holds the reset screen's views and returns the RelativeLayout root through ViewProvider. The
 * logo and the submit button can each be reached under two field names.
 */
package bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;
import au.com.dortelio.ui.view.RectangleImageView;

/**
 * Binding of the reset password or PIN screen (activity_reset_password): the logo, the new value
 * and its confirmation, and the submit button.
 */
public final class ResetPasswordBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RectangleImageView logoView;
    @NonNull
    public final CustomClickTextView submitButton;
    @NonNull
    public final DrawableEditText password;
    @NonNull
    public final DrawableEditText passwordConfirm;
    /** The logo and the submit button under the names the screen uses. */
    public final RectangleImageView logo;
    public final CustomClickTextView submit;

    /**
     * Every field is assigned from the five arguments. logo and submit receive the same objects as
     * logoView and submitButton, so both names always point at one view, and a listener or change
     * made through either name applies to that view. The two DrawableEditText arguments come as
     * password, then passwordConfirm.
     */
    public ResetPasswordBinding(@NonNull RelativeLayout rootView, @NonNull RectangleImageView logoView,
            @NonNull CustomClickTextView submitButton, @NonNull DrawableEditText password,
            @NonNull DrawableEditText passwordConfirm) {
        this.rootView = rootView;
        this.logoView = logoView;
        this.submitButton = submitButton;
        this.password = password;
        this.passwordConfirm = passwordConfirm;
        this.logo = logoView;
        this.submit = submitButton;
    }

    @Override
    public View getView() {
        return rootView;
    }
}
