/*
 * Holds the sign-in screen's views in final fields supplied by a caller that has already found or
 * inflated them. termLayout is a binding object rather than a view, so the terms line is reached
 * through that binding's own fields. getView returns the RelativeLayout root for the ViewProvider
 * contract. Nothing here inflates, looks up or checks a view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;

import app.ui.ViewProvider;
import app.ui.binding.MultiLayoutBinding2;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.DrawableEditText;

/**
 * Binding of the sign-in screen (fragment_login): user name and password fields, the password
 * visibility toggle, the sign-in, forgot-password, request-access and wait-list buttons, the terms
 * line and the language picker.
 */
public final class LoginBinding implements ViewProvider {

    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final CustomClickTextView forgotButton;
    @NonNull
    public final CustomClickTextView loginButton;
    @NonNull
    public final CustomClickTextView requestButton;
    @NonNull
    public final ImageButton toggleButton;
    @NonNull
    public final CustomClickTextView waitListButton;
    @NonNull
    public final DrawableEditText passwordInput;
    @NonNull
    public final DrawableEditText usernameInput;
    @NonNull
    public final FrameLayout passwordLayout;
    /**
     * Held by reference only; this class does not check that the binding was built from a child of
     * rootView.
     */
    @NonNull
    public final MultiLayoutBinding2 termLayout;
    @NonNull
    public final Spinner languageSpinner;

    /**
     * Arguments are stored as given. The NonNull marks are lint hints, so a null passed at run
     * time is kept and fails only when the field is first used. Several parameters share a type,
     * so swapped arguments still compile.
     */
    public LoginBinding(@NonNull RelativeLayout rootView, @NonNull CustomClickTextView forgotButton,
            @NonNull CustomClickTextView loginButton, @NonNull CustomClickTextView requestButton,
            @NonNull ImageButton toggleButton, @NonNull CustomClickTextView waitListButton,
            @NonNull DrawableEditText passwordInput, @NonNull DrawableEditText usernameInput,
            @NonNull FrameLayout passwordLayout, @NonNull MultiLayoutBinding2 termLayout, @NonNull Spinner languageSpinner) {
        this.rootView = rootView;
        this.forgotButton = forgotButton;
        this.loginButton = loginButton;
        this.requestButton = requestButton;
        this.toggleButton = toggleButton;
        this.waitListButton = waitListButton;
        this.passwordInput = passwordInput;
        this.usernameInput = usernameInput;
        this.passwordLayout = passwordLayout;
        this.termLayout = termLayout;
        this.languageSpinner = languageSpinner;
    }

    @Override
    public View getView() {
        return rootView;
    }
}
