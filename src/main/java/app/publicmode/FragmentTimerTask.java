/*
 * Runs as a TimerTask and acts on a PublicModeHomeFragment according to mode. Mode 0 dismisses the
 * fragment's current pinDialog, if one is set. Any other mode posts a d_2 built with 19 and the
 * fragment to the main looper.
 */
package app.publicmode;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.d_2;

import au.com.dortelio.ui.publicmode.PublicModeHomeFragment;

import java.util.TimerTask;

public final class FragmentTimerTask extends TimerTask {
    public static final int MODE_DISMISS = 0;
    public final int mode;
    public final PublicModeHomeFragment fragment;
    
    public FragmentTimerTask(final PublicModeHomeFragment fragment, final int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        final int mode = this.mode;
        final PublicModeHomeFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                final Dialog progressDialog = fragment.pinDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                return;
            }
            default: {
                // Posting moves this work from the timer thread onto the main thread.
                new Handler(Looper.getMainLooper()).post(new d_2(19, fragment));
                return;
            }
        }
    }
}
