/*
 * One-second countdown for the public-mode activity. When it runs out, it clears the activity's
 * timer reference and sets the selected index back to 0.
 */
package app.publicmode;

import android.os.CountDownTimer;

import au.com.dortelio.ui.publicmode.PublicModeActivity;

public final class PublicModeCountdownTimer extends CountDownTimer {
    public final PublicModeActivity activity;

    public PublicModeCountdownTimer(PublicModeActivity publicModeActivity) {
        // Total time and tick interval are both 1000 ms, so onFinish comes about one second after
        // start().
        super(1000L, 1000L);
        this.activity = publicModeActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.setCountDownTimer(null);
        this.activity.setSelectedIndex(0);
    }

    @Override
    public final void onTick(long j) {
    }
}
