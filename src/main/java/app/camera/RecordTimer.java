/*
 * Refreshes AudioRecordFragment's timer text with the time since startTimeMillis, formatted as
 * minutes and zero-padded seconds, and reposts itself each second.
 */
package app.camera;

import text.StringUtils;
import app.ui.ViewProvider;
import app.ui.binding.AudioBinding;

import com.google.android.gms.internal.ads.tb1;

import java.util.Locale;

public final class RecordTimer implements Runnable {
    public final AudioRecordFragment fragment;

    public RecordTimer(final AudioRecordFragment audioRecordFragment) {
        this.fragment = audioRecordFragment;
    }

    @Override
    public final void run() {
        final long currentTimeMillis = System.currentTimeMillis();
        final AudioRecordFragment fragment = this.fragment;
        // Integer division truncates. For example, 125400 ms gives 125 s, which is 2 minutes and 5
        // seconds, shown as "2:05".
        final int elapsedSeconds = (int)((currentTimeMillis - fragment.startTimeMillis) / 1000);
        final int minutes = elapsedSeconds / 60;
        final int seconds = elapsedSeconds % 60;
        final ViewProvider binding = fragment.binding;
        tb1.d(binding);
        ((AudioBinding)binding).timerText.setText((CharSequence)StringUtils.formatWithLocale(new Object[] { minutes, seconds }, 2, Locale.US, "%d:%02d", "format(locale, format, *args)"));
        // The loop ends only when the handler's callbacks are removed, which releaseRecorder does.
        fragment.handler.postDelayed((Runnable)this, 1000L);
    }
}
