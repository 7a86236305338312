/*
 * Waits for the activity's context and then makes that activity's Hilt component call once. The
 * kind picks the generated base class the stored activity is cast to, and the context argument is
 * never used. Each branch sets the injected flag before calling generatedComponent, so even a call
 * that throws is not repeated.
 */
package dailyinfo;

import android.content.Context;
import au.com.dortelio.ui.centercheckin.Hilt_QuaneRiaActivity;
import au.com.dortelio.ui.norrotia.Hilt_NorroTiaActivity;
import au.com.dortelio.ui.talletra.Hilt_TalleTraActivity;

/**
 * Runs the Hilt member injection of the casual booking, event list or centre check-in screen once
 * its context is available; the kind names the screen.
 */
public final class ContextAvailableCallback implements androidx.activity.contextaware.OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag makes the injection run once per activity instance.
        switch (kind) {
            // Kind 13 casts to Hilt_NorroTiaActivity, and an activity of any other class throws
            // ClassCastException here.
            case 13: {
                Hilt_NorroTiaActivity norroTiaActivity = (Hilt_NorroTiaActivity) activity;
                if (!norroTiaActivity.injected) {
                    norroTiaActivity.injected = true;
                    // The returned component is discarded; the call is made for its effect alone.
                    norroTiaActivity.generatedComponent();
                }
                return;
            }
            // Kind 14 takes the same steps on Hilt_TalleTraActivity.
            case 14: {
                Hilt_TalleTraActivity talleTraActivity = (Hilt_TalleTraActivity) activity;
                if (!talleTraActivity.injected) {
                    talleTraActivity.injected = true;
                    talleTraActivity.generatedComponent();
                }
                return;
            }
            // Every kind other than 13 and 14 lands here, not only 15, so such a kind casts to
            // Hilt_QuaneRiaActivity and throws ClassCastException for any other activity.
            default: { // 15
                Hilt_QuaneRiaActivity quaneRiaActivity = (Hilt_QuaneRiaActivity) activity;
                if (!quaneRiaActivity.injected) {
                    quaneRiaActivity.injected = true;
                    quaneRiaActivity.generatedComponent();
                }
                return;
            }
        }
    }
}
