/*
 * Receives every outcome of the state it watches through ErrorStateObserver. It adds its own step
 * only for an unknown-error result: kind 0 reloads the avatar, and every other kind opens the home
 * screen of the user the data carries.
 */
package app.setting;

import app.ui.base.ErrorStateObserver;
import app.ui.binding.SettingsFormBinding;
import app.ui.util.ViewUtils;

import au.com.dortelio.domain.model.UserModel;

import session.UserSession;

/**
 * Observes one of the settings view model's three states: kind 0 the profile picture upload
 * (progress), 1 the add-account login (dialogState), 2 the switch to a saved account
 * (messageState). Loading and errors are shown by ErrorStateObserver; a result is handled here.
 */
public final class CheckedItemAdapter extends ErrorStateObserver {
    public final SettingFragment fragment;
    /**
     * Fixed for the observer's life; it selects the branch in onUnknownError.
     */
    public final int kind;

    public CheckedItemAdapter(final SettingFragment fragment, final int kind) {
        super(fragment);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onUnknownError(final Object data) {
        // The base handling runs first, so this class only adds to it.
        super.onUnknownError(data);
        // Kinds 1 and 2 share the navigation branch, so both must deliver a UserModel or the cast
        // throws.
        if (this.kind == 0) {
            // The uploaded picture is shown the way initUi shows it, keyed by the user ID.
            final SettingsFormBinding binding = (SettingsFormBinding) this.fragment.binding;
            ViewUtils.loadImage(this.fragment.getBaseActivity(), binding.avatarView, UserSession.getUserId(), UserSession.getUserImage(), true);
            return;
        }
        // A login result carries the signed-in user, which opens that user's home screen.
        this.fragment.requireBaseActivity().navigateByUserType((UserModel) data);
    }
}
