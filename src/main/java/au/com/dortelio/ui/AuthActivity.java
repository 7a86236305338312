/*
 * Chooses the first screen of the sign-in flow. On a fresh start it shows the PIN fragment when
 * the saved pin-mode preference is on and the login fragment otherwise, inside a binding inflated
 * for the activity.
 */
package au.com.dortelio.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.ui.binding.MultiLayoutBinding2;
import app.ui.fragment.LoginFragment;
import app.ui.util.ViewUtils;
import app.publicmode2.PublicModePinFragment;
import app.ui.ViewProvider;

public final class AuthActivity extends Hilt_AuthActivity<MultiLayoutBinding2> {
    @Override
    public final MultiLayoutBinding2 createBinding() {
        return MultiLayoutBinding2.inflateActivity(getLayoutInflater());
    }

    @Override
    public final void onInitExtras(Bundle bundle) {
        // A fragment is placed only when the bundle is null; with a bundle nothing is replaced.
        if (bundle == null) {
            SharedPreferences preferences = ViewUtils.prefs;
            // When there is no preferences object, pin mode counts as off.
            boolean pinModeEnabled = preferences != null ? preferences.getBoolean("pref_is_pin_mode_enabled", false) : false;
            if (pinModeEnabled) {
                int pinRequestId = PublicModePinFragment.requestId;
                replaceFragment(new PublicModePinFragment(), false);
            } else {
                replaceFragment(new LoginFragment(), false);
            }
        }
    }
}
