/*
 * Ignores the context it receives and works on the activity given at construction. It casts that
 * object to Hilt_AddSellItemActivity whatever kind holds, so an activity of any other type throws
 * ClassCastException; kind is stored but never read.
 */
package contextlisteners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import au.com.dortelio.ui.lanlenix.add.Hilt_AddSellItemActivity;

/**
 * Runs the Hilt member injection of the sell item screen (kind 9) once its context is available.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final Object activity;

    public final int kind;

    public ContextListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AddSellItemActivity sellItemActivity = (Hilt_AddSellItemActivity) activity;
        // The flag makes the injection run once per activity instance.
        if (!sellItemActivity.injected) {
            // Set before the component call, so a call that throws is never retried.
            sellItemActivity.injected = true;
            sellItemActivity.generatedComponent().getClass();
        }
    }
}
