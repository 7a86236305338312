/*
 * When the dialog it listens to closes, stops the home fragment's idle timer and drops the
 * fragment's reference to it.
 */
package app.publicmode;

import android.content.DialogInterface;

import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;

import com.google.android.gms.internal.ads.tb1;

import java.util.Timer;

public final class HomeDismissListener implements DialogInterface.OnDismissListener {
    public final PublicModeHomeFragment fragment;

    public HomeDismissListener(PublicModeHomeFragment publicModeHomeFragment) {
        this.fragment = publicModeHomeFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PublicModeHomeFragment publicModeHomeFragment = this.fragment;
        tb1.g("this$0", publicModeHomeFragment);
        Timer timer = publicModeHomeFragment.idleTimer;
        // The null check covers a dismissal that happens while no timer is running.
        if (timer != null) {
            timer.cancel();
        }
        // A cancelled java.util.Timer cannot schedule new tasks, so the field is cleared instead
        // of being kept for reuse.
        publicModeHomeFragment.idleTimer = null;
    }
}
